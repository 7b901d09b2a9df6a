/*
 * Lists what the task detail presenter needs from its screen: result callbacks, getters for the
 * current form values and location, and a file-change flag that file uploads and deletions set and
 * updateTask reads.
 */
package com.norremex.prohori.ui.taskdetail;

import com.norremex.prohori.models.FileInfo;
import com.norremex.prohori.models.Message;
import com.norremex.prohori.models.TaskDetail;
import com.norremex.prohori.ui.base.BaseView;

public interface TaskDetailView extends BaseView {

    void showFileInView(FileInfo fileInfo);

    void notifyTaskCreationSuccessful();

    void notifyTaskUpdateSuccessful();

    void setTaskDataInUi(TaskDetail taskDetail);

    String getTaskTitle();

    String getAssignedTo();

    String getTaskType();

    String getPriority();

    String getClient();

    String getClientLocation();

    String getDueDate();

    double getLatitude();

    double getLongitude();

    void setChangeInFile();

    boolean isChangeInFile();

    void showPostedMessage(Message message);
}
