/*
 * Defines the actions a task detail screen asks of its presenter: creating or updating a task,
 * uploading and deleting attached files, loading or deleting a task by id, and posting a message
 * to it.
 */
package com.norremex.prohori.ui.taskdetail;

import android.view.View;
import android.widget.LinearLayout;

import com.norremex.prohori.namedconstant.enums.FileType;

import java.util.Map;

public interface TaskDetailPresenter {

    void updateTask(long taskId, String uuid, Map<String, String> taskData);

    void uploadFile(Long taskId, String filePath, FileType fileType, boolean deleteAfterUpload, String uuid);

    void deleteFile(long fileId, LinearLayout parentView, View viewToDelete);

    void retrieveTaskById(long taskId);

    void deleteTask(long taskId);

    void postMessage(long taskId, String message, long postedBy);

}
