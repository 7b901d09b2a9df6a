/*
 * Declares the app's REST endpoints, and Retrofit generates the implementation from the
 * annotations. Form posts and puts take a field map that is sent url-encoded. List calls pass
 * offset and limit as query parameters, most of them next to a filter map. Uploads go as multipart
 * with one file part and named text parts. Each method returns a Call that the caller must enqueue
 * or execute; Gson parses the replies into the response types.
 */
package com.norremex.prohori.restcommunicator.api;

import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.ClientListResponse;
import com.norremex.prohori.restcommunicator.responsemodel.ClientLocationListResponse;
import com.norremex.prohori.restcommunicator.responsemodel.DashboardApiResponse;
import com.norremex.prohori.restcommunicator.responsemodel.FileUploadResponse;
import com.norremex.prohori.restcommunicator.responsemodel.LoginResponse;
import com.norremex.prohori.restcommunicator.responsemodel.MessageResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskBasicInfoListResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskDetailListResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskTypeListResponse;
import com.norremex.prohori.restcommunicator.responsemodel.UserInfoResponse;
import com.norremex.prohori.restcommunicator.responsemodel.UserListResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The REST calls of the app. Lists take offset and limit; calls that act for a user are answered
 * for the bearer token's user.
 */
public interface ProhoriApi {

    /**
     * Each map entry becomes one url-encoded form field of the request body.
     */
    @FormUrlEncoded
    @POST("api/login")
    Call<LoginResponse> login(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("api/password/reset")
    Call<BaseResponse> resetPassword(@FieldMap Map<String, String> body);

    /**
     * Each map entry becomes a query parameter; Retrofit rejects a null key or value in the map.
     */
    @GET("api/users")
    Call<UserListResponse> getAllUser(@QueryMap Map<String, String> query);

    @GET("api/users/me")
    Call<UserInfoResponse> getUserProfile();

    @FormUrlEncoded
    @PUT("api/users/me")
    Call<UserInfoResponse> updateUser(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("api/sos")
    Call<BaseResponse> sendSOS(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("api/guard-alert-responses")
    Call<BaseResponse> sendGuardAlertResponse(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("api/locations")
    Call<BaseResponse> sendLocation(@FieldMap Map<String, String> body);

    @GET("api/dashboard")
    Call<DashboardApiResponse> getDashboardData();

    /**
     * Takes no filter map, unlike getTaskList; only offset and limit are sent.
     */
    @GET("api/dashboard/tasks")
    Call<TaskBasicInfoListResponse> getDashboardTaskList(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * Map entries come first in the query string, then paging: {status=Due}, 0, 10 gives
     * api/tasks?status=Due&offset=0&limit=10.
     */
    @GET("api/tasks")
    Call<TaskBasicInfoListResponse> getTaskList(@QueryMap Map<String, String> query, @Query("offset") int offset, @Query("limit") int limit);

    @GET("api/tasks/details")
    Call<TaskDetailListResponse> getTaskDetailList(@QueryMap Map<String, String> query, @Query("offset") int offset, @Query("limit") int limit);

    @FormUrlEncoded
    @POST("api/tasks")
    Call<TaskResponse> createTask(@FieldMap Map<String, String> body);

    /**
     * The id fills {id} in the path: 42 gives PUT api/tasks/42 with the map as the form body.
     */
    @FormUrlEncoded
    @PUT("api/tasks/{id}")
    Call<TaskResponse> updateTask(@Path("id") long taskId, @FieldMap Map<String, String> body);

    @DELETE("api/tasks/{id}")
    Call<BaseResponse> deleteTask(@Path("id") long taskId);

    @GET("api/tasktypes")
    Call<TaskTypeListResponse> getTaskTypeList();

    /**
     * One file part plus named text parts from the map; the caller builds each RequestBody, and
     * the task id goes into the path.
     */
    @Multipart
    @POST("api/tasks/{id}/uploads")
    Call<FileUploadResponse> uploadFileInTask(@Path("id") Long taskId, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("api/uploads")
    Call<FileUploadResponse> uploadFile(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    @DELETE("api/uploads/{id}")
    Call<BaseResponse> deleteUploads(@Path("id") long uploadId);

    @FormUrlEncoded
    @POST("api/messages")
    Call<MessageResponse> createMessage(@FieldMap Map<String, String> body);

    /**
     * Same path as getClientListUserInQuery; this one sends no query, while the other adds
     * Long-valued query parameters.
     */
    @GET("api/clients")
    Call<ClientListResponse> getClientList();

    @GET("api/clients")
    Call<ClientListResponse> getClientListUserInQuery(@QueryMap Map<String, Long> query);

    /**
     * Filtering is by the string map only; this call takes no offset or limit.
     */
    @GET("api/clientlocations")
    Call<ClientLocationListResponse> getClientLocationListV2(@QueryMap Map<String, String> query);
}
