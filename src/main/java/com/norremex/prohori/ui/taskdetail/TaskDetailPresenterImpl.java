/*
 * Carries out task detail screen actions by calling TaskService or MessageService and reporting
 * each result back through TaskDetailView. Every networked method shows a progress dialog first
 * and dismisses it in both the success and the failure callback, then either updates the screen or
 * shows the server's error. The view also holds a file-change flag: uploads and file deletions set
 * it, and updateTask reads it to decide whether an empty set of field changes still counts as a
 * successful save. Context is used only to look up string resources for messages and button
 * labels.
 */
package com.norremex.prohori.ui.taskdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.norremex.prohori.R;
import com.norremex.prohori.callbacks.ApiCallFinishedListener;
import com.norremex.prohori.callbacks.FileUploadFinishedListener;
import com.norremex.prohori.callbacks.OnServerTaskFinishedListener;
import com.norremex.prohori.callbacks.TaskDetailListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.TaskUpdateFinishedListener;
import com.norremex.prohori.models.FileInfo;
import com.norremex.prohori.models.Message;
import com.norremex.prohori.models.TaskDetail;
import com.norremex.prohori.namedconstant.enums.FileType;
import com.norremex.prohori.namedconstant.enums.TaskStatus;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskDetailListResponse;
import com.norremex.prohori.services.MessageService;
import com.norremex.prohori.services.TaskService;
import com.norremex.prohori.utils.FileUtils;
import com.norremex.prohori.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TaskDetailPresenterImpl implements TaskDetailPresenter {

    /**
     * These injected fields are package-private and are set after construction by
     * TaskDetailPresenterImpl_MembersInjector, so they stay null until injection has run.
     */
    @Inject
    TaskService taskService;

    @Inject
    MessageService messageService;

    @Inject
    Context context;

    @Inject
    TaskDetailView taskDetailView;

    /**
     * The constructor does nothing itself; Dagger calls it and then fills the four fields, and
     * since every method uses those fields, an instance built with new needs injection before use.
     */
    @Inject
    public TaskDetailPresenterImpl() {

    }

    /**
     * An id of 0 means the task does not exist yet, so the map is sent as a create request; any
     * other id sends only the given fields as an update, and uuid is then ignored.
     */
    @Override
    public void updateTask(long id, String uuid, Map<String, String> data) {
        // An empty map sends nothing: if a file was uploaded or deleted during this edit, that
        // alone is reported as a successful update, otherwise the user is told nothing changed.
        if (data.size() == 0) {
            if (taskDetailView.isChangeInFile()) {
                taskDetailView.notifyTaskUpdateSuccessful();
            } else {
                taskDetailView.showToast(context.getString(R.string.no_change_found));
            }
            return;
        }

        taskDetailView.showProgressDialog();

        if (id != 0) {

            // Both callbacks dismiss the progress dialog first; a failure shows the response's
            // session error, joined into one string, in a dialog with a single OK button and no
            // click action.
            taskService.updateTask(id, data, new TaskUpdateFinishedListener() {
                @Override
                public void onSuccess(TaskDetail taskDetail) {

                    taskDetailView.dismissDialog();
                    taskDetailView.notifyTaskUpdateSuccessful();
                }

                @Override
                public void onFail(BaseResponse error) {

                    taskDetailView.dismissDialog();
                    taskDetailView.showSingleButtonDialog(StringUtils.buildSingleString(error.getSessionError()), context.getString(R.string.btn_ok), null);
                }
            });
        } else {
            data.put("is_active", "1");
            data.put("status", data.get("status") != null ? data.get("status") : TaskStatus.TODO.getValue());
            data.put("created_by", Long.toString(taskDetailView.getUserData().getId()));
            data.put("uuid", uuid);
            taskService.createTask(data, new TaskUpdateFinishedListener() {
                @Override
                public void onSuccess(TaskDetail taskDetail) {

                    taskDetailView.dismissDialog();
                    // Creation reports through its own view callback, unlike update and delete,
                    // which share notifyTaskUpdateSuccessful.
                    taskDetailView.notifyTaskCreationSuccessful();
                }

                @Override
                public void onFail(BaseResponse error) {

                    taskDetailView.dismissDialog();
                    taskDetailView.showSingleButtonDialog(StringUtils.buildSingleString(error.getSessionError()), context.getString(R.string.btn_ok), null);
                }
            });
        }
    }

    /**
     * Checks the form fields in a fixed order and returns false at the first empty one. Only the
     * title is trimmed, so a title made of spaces counts as empty while a space-only value in any
     * other field passes.
     */
    private boolean isAllRequiredFieldProvided() {
        if (TextUtils.isEmpty(taskDetailView.getTaskTitle().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(taskDetailView.getAssignedTo())) {
            return false;
        }
        if (TextUtils.isEmpty(taskDetailView.getTaskType())) {
            return false;
        }
        if (TextUtils.isEmpty(taskDetailView.getPriority())) {
            return false;
        }
        if (TextUtils.isEmpty(taskDetailView.getClient())) {
            return false;
        }
        if (TextUtils.isEmpty(taskDetailView.getClientLocation())) {
            return false;
        }
        if (TextUtils.isEmpty(taskDetailView.getDueDate())) {
            return false;
        }
        return true;
    }

    /**
     * The file is sent with the current user's id and the latitude and longitude the view reports
     * at the moment of the call.
     */
    @Override
    public void uploadFile(Long taskId, final String filePath, FileType fileType, final boolean deleteAfterUpload, String uuid) {
        taskDetailView.showProgressDialog();
        taskService.uploadFile(taskId, uuid, taskDetailView.getUserData().getId(), filePath, fileType,
                taskDetailView.getLatitude(), taskDetailView.getLongitude(), new FileUploadFinishedListener() {
                    @Override
                    public void onSuccess(FileInfo fileInfo) {
                        taskDetailView.dismissDialog();
                        taskDetailView.showToast(context.getString(R.string.file_upload_sucess));
                        taskDetailView.showFileInView(fileInfo);
                        // Marks the edit as changed, so a later updateTask with no field changes
                        // still reports success.
                        taskDetailView.setChangeInFile();
                        // The local file is removed only after a successful upload, so after a
                        // failure it still exists at filePath.
                        if (deleteAfterUpload) {
                            FileUtils.deleteFile(filePath);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse error) {
                        taskDetailView.dismissDialog();
                        taskDetailView.showSingleButtonDialog(StringUtils.buildSingleString(error.getSessionError()), context.getString(R.string.btn_ok), null);
                    }
                });
    }

    @Override
    public void deleteFile(long fileId, final LinearLayout parentView, final View childView) {
        taskDetailView.showProgressDialog();

        taskService.deleteFile(fileId, new ApiCallFinishedListener() {
            @Override
            public void onSuccess() {

                taskDetailView.dismissDialog();
                // The row is removed from the layout only once the server confirms the deletion;
                // on failure it stays visible.
                parentView.removeView(childView);
                taskDetailView.setChangeInFile();
            }

            @Override
            public void onFail(BaseResponse error) {

                taskDetailView.dismissDialog();
                taskDetailView.showSingleButtonDialog(StringUtils.buildSingleString(error.getSessionError()), context.getString(R.string.btn_ok), null);
            }
        });
    }

    @Override
    public void retrieveTaskById(final long id) {
        taskDetailView.showProgressDialog();

        Map<String, String> searchOptions = new HashMap<>();
        searchOptions.put("id", Long.toString(id));

        // The task is fetched through the list search with the id as its only filter, and the
        // first entry of the returned data is shown.
        taskService.retrieveTaskDetailList(searchOptions, 0, 1, new TaskDetailListRetrieveFinishedListener() {
            @Override
            public void onSuccess(TaskDetailListResponse taskDetailListResponse) {

                taskDetailView.dismissDialog();
                taskDetailView.setTaskDataInUi(taskDetailListResponse.getData().get(0));
            }

            @Override
            public void onFail(BaseResponse error) {

                taskDetailView.dismissDialog();

                // Cancel closes the screen, while OK calls this method again with the same id, so
                // loading can be retried any number of times until it succeeds or the user
                // cancels.
                String message = StringUtils.buildSingleString(error.getSessionError()) + "\n\n" + context.getString(R.string.try_again);

                taskDetailView.showDoubleButtonDialog(message, context.getString(R.string.btn_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                taskDetailView.finishActivity();
                            }
                        }, context.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                retrieveTaskById(id);
                            }
                        });
            }
        });
    }

    @Override
    public void deleteTask(long id) {

        taskDetailView.showProgressDialog();

        taskService.deleteTask(id, new ApiCallFinishedListener() {
            @Override
            public void onSuccess() {

                taskDetailView.dismissDialog();
                // A deleted task is reported with the same callback as a successful update.
                taskDetailView.notifyTaskUpdateSuccessful();
            }

            @Override
            public void onFail(BaseResponse error) {

                taskDetailView.dismissDialog();
                taskDetailView.showSingleButtonDialog(StringUtils.buildSingleString(error.getSessionError()), context.getString(R.string.btn_ok), null);
            }
        });
    }

    @Override
    public void postMessage(long taskId, String message, long postedBy) {

        // A null or empty message returns before any dialog is shown; a message of only spaces is
        // still sent.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        taskDetailView.showProgressDialog();

        // sendMessage takes the poster first, then the task.
        messageService.sendMessage(postedBy, taskId, message, new OnServerTaskFinishedListener<Message>() {
            @Override
            public void onFail(BaseResponse reponse) {

                taskDetailView.dismissDialog();
                // Failures here show the response's message in a toast, not the session-error
                // dialog the other methods use.
                taskDetailView.showToast(reponse.getMessage());
            }

            @Override
            public void onSuccess(Message message) {

                taskDetailView.dismissDialog();
                // This message parameter hides the String argument, so the screen shows the
                // Message object the server returned.
                taskDetailView.showPostedMessage(message);
            }
        });
    }
}
