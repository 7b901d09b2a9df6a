/*
 * Contract for task operations: paged task and task-detail listing, task types, creating, updating
 * and deleting tasks, and uploading or removing files. The three list methods return the
 * underlying retrofit Call, so a caller keeps a handle on the request. The remaining methods
 * return nothing. Every method reports its result through the listener passed in.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.callbacks.ApiCallFinishedListener;
import com.norremex.prohori.callbacks.FileUploadFinishedListener;
import com.norremex.prohori.callbacks.TaskDetailListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.TaskInfoListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.TaskTypeListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.TaskUpdateFinishedListener;
import com.norremex.prohori.namedconstant.enums.FileType;

import java.util.Map;

import retrofit2.Call;

public interface TaskService {

    /**
     * offset and limit select the page of results, separately from the filter entries in query.
     */
    Call retrieveTaskList(Map<String, String> query, int offset, int limit, TaskInfoListRetrieveFinishedListener taskInfoListRetrieveFinishedListener);

    /**
     * Takes the same offset and limit paging but no filter map, unlike retrieveTaskList.
     */
    Call retrieveDashboardTaskList(int offset, int limit, TaskInfoListRetrieveFinishedListener taskInfoListRetrieveFinishedListener);

    /**
     * Pages task details with the same query, offset and limit parameters as retrieveTaskList, but
     * reports through a detail-list listener.
     */
    Call retrieveTaskDetailList(Map<String, String> query, int offset, int limit, TaskDetailListRetrieveFinishedListener taskDetailListRetrieveFinishedListener);

    void retrieveTaskTypeList(TaskTypeListRetrieveFinishedListener taskTypeListRetrieveFinishedListener);

    /**
     * Changes the task with the given id using the entries in query. It reports through the same
     * listener type that createTask uses.
     */
    void updateTask(long taskId, Map<String, String> query, TaskUpdateFinishedListener taskUpdateFinishedListener);

    void createTask(Map<String, String> query, TaskUpdateFinishedListener taskUpdateFinishedListener);

    /**
     * taskId and userId are boxed Long parameters, unlike the primitive ids elsewhere in this
     * interface.
     */
    void uploadFile(Long taskId, String elementUuid, Long userId, String filePath, FileType fileType, double latitude, double longitude, FileUploadFinishedListener fileUploadFinishedListener);

    /**
     * Removes an upload by its own id, not by a task id. The final modifier on the listener
     * parameter has no effect in an interface declaration.
     */
    void deleteFile(long uploadId, final ApiCallFinishedListener apiCallFinishedListener);


    /**
     * Reports through the generic ApiCallFinishedListener, as deleteFile does, rather than through
     * a task-specific listener.
     */
    void deleteTask(long taskId, ApiCallFinishedListener apiCallFinishedListener);

}
