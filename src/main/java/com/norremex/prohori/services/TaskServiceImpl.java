/*
 * Wraps the task endpoints of ProhoriApi so callers get results through listeners instead of
 * handling Retrofit directly. Each method builds its parameters, obtains a Call from the injected
 * prohoriApi and enqueues it with an ApiCallback, whose two hooks map onto the caller's listener.
 * A reply counts as success only when its status equals "Success" ignoring case; any other status,
 * and every failure passed to onFailed, reaches the listener's onFail. The three list retrievals
 * return the enqueued Call so the caller can cancel it, while the others return nothing.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.callbacks.ApiCallFinishedListener;
import com.norremex.prohori.callbacks.FileUploadFinishedListener;
import com.norremex.prohori.callbacks.TaskDetailListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.TaskInfoListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.TaskTypeListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.TaskUpdateFinishedListener;
import com.norremex.prohori.namedconstant.enums.FileType;
import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiCallback;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiResponse;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.FileUploadResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskBasicInfoListResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskDetailListResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskTypeListResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class TaskServiceImpl implements TaskService {

    /**
     * Filled by field injection after construction; every method calls through it, so no method
     * may run before injection has set it.
     */
    @Inject
    ProhoriApi prohoriApi;

    /**
     * Empty constructor annotated for injection, letting the injector create the instance before
     * it assigns prohoriApi.
     */
    @Inject
    public TaskServiceImpl() {
    }

    @Override
    public Call retrieveTaskList(Map<String, String> data, int offset, int limit, final TaskInfoListRetrieveFinishedListener listener) {
        // Starts from an empty map so a null filter still yields a valid parameter set; a non-null
        // data map is used in its place as it is.
        Map<String, String> params = new HashMap<>();
        if (data != null) {
            params = data;
        }

        // Paging values travel as separate arguments, so the filter map never needs offset or
        // limit entries.
        Call<TaskBasicInfoListResponse> call = prohoriApi.getTaskList(params, offset, limit);
        call.enqueue(new ApiCallback<TaskBasicInfoListResponse>() {
            @Override
            public void onSuccess(TaskBasicInfoListResponse response, ApiResponse apiResponse) {
                // When the listener or the parsed body is null, neither onSuccess nor onFail
                // fires, so the caller hears nothing for that reply.
                if (listener != null && response != null) {
                    // The comparison ignores case, so "success" and "SUCCESS" both pass; a null
                    // status fails the check because equalsIgnoreCase(null) returns false, and the
                    // reply goes to onFail.
                    if ("Success".equalsIgnoreCase(response.getStatus())) {
                        listener.onSuccess(response);
                    } else {
                        listener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse apiResponse) {
                // Failures reported by ApiCallback arrive already as a BaseResponse and are handed
                // to onFail unchanged.
                if (listener != null) {
                    listener.onFail(response);
                }
            }
        });

        // Returned after enqueueing so the caller can cancel the pending request, for example with
        // Call.cancel().
        return call;
    }

    @Override
    public Call retrieveTaskDetailList(Map<String, String> data, int offset, int limit, final TaskDetailListRetrieveFinishedListener listener) {
        Map<String, String> params = new HashMap<>();
        if (data != null) {
            params = data;
        }
        // Always sets the "with" key, replacing any value the caller put there, so each task in
        // the detail list comes with its assignee, parent task, uploads, subtasks, assignments and
        // messages.
        params.put("with", "assignee,parenttask,uploads,subtasks,assignments,messages");

        Call<TaskDetailListResponse> call = prohoriApi.getTaskDetailList(params, offset, limit);
        call.enqueue(new ApiCallback<TaskDetailListResponse>() {
            @Override
            public void onSuccess(TaskDetailListResponse response, ApiResponse apiResponse) {
                if (listener != null && response != null) {
                    if ("Success".equalsIgnoreCase(response.getStatus())) {
                        listener.onSuccess(response);
                    } else {
                        listener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    listener.onFail(response);
                }
            }
        });

        return call;
    }

    @Override
    public Call retrieveDashboardTaskList(int offset, int limit, final TaskInfoListRetrieveFinishedListener listener) {
        // Takes no filter map at all; only offset and limit reach the dashboard endpoint.
        Call<TaskBasicInfoListResponse> call = prohoriApi.getDashboardTaskList(offset, limit);
        call.enqueue(new ApiCallback<TaskBasicInfoListResponse>() {
            @Override
            public void onSuccess(TaskBasicInfoListResponse response, ApiResponse apiResponse) {
                if (listener != null && response != null) {
                    if ("Success".equalsIgnoreCase(response.getStatus())) {
                        listener.onSuccess(response);
                    } else {
                        listener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    listener.onFail(response);
                }
            }
        });

        return call;
    }

    @Override
    public void retrieveTaskTypeList(final TaskTypeListRetrieveFinishedListener listener) {
        Call<TaskTypeListResponse> call = prohoriApi.getTaskTypeList();
        call.enqueue(new ApiCallback<TaskTypeListResponse>() {
            @Override
            public void onSuccess(TaskTypeListResponse response, ApiResponse apiResponse) {
                if (listener != null && response != null) {
                    if ("Success".equalsIgnoreCase(response.getStatus())) {
                        // Unlike the list retrievals, onSuccess receives only the unwrapped data
                        // payload, not the whole response.
                        listener.onSuccess(response.getData());
                    } else {
                        listener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    listener.onFail(response);
                }
            }
        });
    }

    @Override
    public void updateTask(long taskId, Map<String, String> params, final TaskUpdateFinishedListener listener) {
        // taskId selects the task and params carries the fields to change, passed to the endpoint
        // unchanged.
        Call<TaskResponse> call = prohoriApi.updateTask(taskId, params);
        call.enqueue(new ApiCallback<TaskResponse>() {
            @Override
            public void onSuccess(TaskResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    if ("Success".equalsIgnoreCase(response.getStatus())) {
                        // The listener receives the updated task from getData() rather than the
                        // response wrapper.
                        listener.onSuccess(response.getData());

                    } else {
                        listener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    listener.onFail(response);
                }
            }
        });
    }

    @Override
    public void uploadFile(Long taskId, String elementUuid, Long userId, String filePath, FileType fileType, double latitude, double longitude, final FileUploadFinishedListener listener) {
        // The path is only wrapped here; OkHttp reads the file's bytes when the request body is
        // written, not at this point.
        File file = new File(filePath);

        // tells the file & content type to be sent to the server
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // add another part within the multipart request
        MultipartBody.Part multipartFile = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        // Each metadata value becomes its own text/plain part next to the file part named "file";
        // for example latitude 23.81 is sent as the string "23.81".
        Map<String, RequestBody> params = new HashMap<>();
        params.put("type", RequestBody.create(MediaType.parse("text/plain"), fileType.getValue()));
        params.put("latitude", RequestBody.create(MediaType.parse("text/plain"), Double.toString(latitude)));
        params.put("longitude", RequestBody.create(MediaType.parse("text/plain"), Double.toString(longitude)));
        // userId must be non-null, because Long.toString unboxes it.
        params.put("created_by", RequestBody.create(MediaType.parse("text/plain"), Long.toString(userId)));

        // Picks the endpoint: a positive taskId attaches the file to that task, otherwise a
        // non-null elementUuid sends a standalone upload. For example taskId 0 with an elementUuid
        // takes the second branch, and taskId 5 ignores elementUuid even if one is given.
        Call<FileUploadResponse> uploadTaskCall = null;
        if (taskId != null && taskId > 0) {
            uploadTaskCall = prohoriApi.uploadFileInTask(taskId, multipartFile, params);
        }
        else if (elementUuid != null) {
            // element_uuid and module_id are added only on the standalone path; module_id is
            // always the fixed string "29" here.
            params.put("element_uuid", RequestBody.create(MediaType.parse("text/plain"), elementUuid));
            params.put("module_id", RequestBody.create(MediaType.parse("text/plain"), "29"));
            uploadTaskCall = prohoriApi.uploadFile(multipartFile, params);
        }
        // With neither a positive taskId nor an elementUuid nothing is sent and the listener is
        // never called.
        if(uploadTaskCall == null)
            return;
        uploadTaskCall.enqueue(new ApiCallback<FileUploadResponse>() {
            @Override
            public void onSuccess(FileUploadResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    if ("Success".equalsIgnoreCase(response.getStatus())) {
                        // onSuccess receives the upload record from getData().
                        listener.onSuccess(response.getData());

                    } else {
                        listener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    listener.onFail(response);
                }
            }
        });
    }

    @Override
    public void deleteFile(long uploadId, final ApiCallFinishedListener listener) {
        // A successful delete carries no payload, so onSuccess takes no arguments.
        Call<BaseResponse> deleteFileCall = prohoriApi.deleteUploads(uploadId);
        deleteFileCall.enqueue(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    if ("Success".equalsIgnoreCase(response.getStatus())) {
                        listener.onSuccess();

                    } else {
                        listener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    listener.onFail(response);
                }
            }
        });

    }

    @Override
    public void createTask(Map<String, String> params, final TaskUpdateFinishedListener listener) {
        // Same reply handling as updateTask, but with no id; the server's new task from getData()
        // goes to onSuccess.
        Call<TaskResponse> call = prohoriApi.createTask(params);
        call.enqueue(new ApiCallback<TaskResponse>() {
            @Override
            public void onSuccess(TaskResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    if ("Success".equalsIgnoreCase(response.getStatus())) {
                        listener.onSuccess(response.getData());

                    } else {
                        listener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    listener.onFail(response);
                }
            }
        });
    }

    @Override
    public void deleteTask(long taskId, final ApiCallFinishedListener listener) {
        // Only the task id is sent; as with deleteFile, success carries no data to the listener.
        Call<BaseResponse> deleteTaskCall = prohoriApi.deleteTask(taskId);
        deleteTaskCall.enqueue(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    if ("Success".equalsIgnoreCase(response.getStatus())) {
                        listener.onSuccess();

                    } else {
                        listener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null) {
                    listener.onFail(response);
                }
            }
        });
    }

}
