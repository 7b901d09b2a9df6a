/*
 * Implements the user operations on ProhoriApi with one shared pattern: build a parameter map,
 * enqueue a Call, then call onSuccess only when the status equals "Success" ignoring case and
 * onFail otherwise. Two flows also write to the shared preferences held statically by ProhoriApp:
 * a successful password change or token upload stores the returned user, and updateDeviceToken
 * records an in-progress, success or failed upload state around its request. retrieveAllUser
 * returns its Call so terminateApiCall can cancel it.
 */
package com.norremex.prohori.services;

import android.util.Log;

import com.norremex.prohori.ProhoriApp;
import com.norremex.prohori.callbacks.ApiCallFinishedListener;
import com.norremex.prohori.callbacks.OnUserProfileRetrieveFinishListener;
import com.norremex.prohori.callbacks.UserListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.UserUpdateFinishedListener;
import com.norremex.prohori.models.UserData;
import com.norremex.prohori.namedconstant.enums.FCMTokenUploadStatus;
import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiCallback;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiResponse;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.UserInfoResponse;
import com.norremex.prohori.restcommunicator.responsemodel.UserListResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

public class UserServiceImpl implements UserService {

    /**
     * Set by field injection after construction; every method other than terminateApiCall calls
     * through it.
     */
    @Inject
    ProhoriApi prohoriApi;

    @Inject
    public UserServiceImpl() {
    }

    @Override
    public Call retrieveAllUser(final UserListRetrieveFinishedListener listener) {
        Map<String, String> params = new HashMap<>();
        // The query is fixed and takes no caller filters; the columns value keeps each returned
        // user to three fields.
        params.put("force_all_data", "true");
        params.put("columns", "id,name,profile_pic_url");
        Call<UserListResponse> call = prohoriApi.getAllUser(params);
        call.enqueue(new ApiCallback<UserListResponse>() {
            @Override
            public void onSuccess(UserListResponse response, ApiResponse apiResponse) {
                if (listener != null && response != null) {
                    if ("Success".equalsIgnoreCase(response.getStatus())) {
                        // Only the list inside the reply reaches onSuccess.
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

        return call;
    }

    @Override
    public void terminateApiCall(Call apiCall) {
        // apiCall must be non-null, as cancel is invoked on it directly.
        apiCall.cancel();
    }

    @Override
    public void resetPassword(String email, final ApiCallFinishedListener listener) {
        Map<String, String> params = new HashMap<>();
        // The email is the only field sent; success carries no data to the listener.
        params.put("email", email);
        Call<BaseResponse> call = prohoriApi.resetPassword(params);
        call.enqueue(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null && response != null) {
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
    public void changePassword(String password, String confirmedPassword, final ApiCallFinishedListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        params.put("password_confirmed", confirmedPassword);
        // Password changes go through the general user-update endpoint, which replies with the
        // updated user.
        Call<UserInfoResponse> call = prohoriApi.updateUser(params);
        call.enqueue(new ApiCallback<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse response, ApiResponse apiResponse) {
                if (listener != null && response != null) {
                    if ("Success".equalsIgnoreCase(response.getStatus())) {
                        // The user is stored before the listener is notified, so code reading the
                        // saved user inside onSuccess sees the refreshed data.
                        saveUserData(response.getData());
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
    public void updateDeviceToken(String deviceToken, final UserUpdateFinishedListener listener) {
        // Recorded before the request is built, so the stored state reads IN_PROGRESS until a
        // callback replaces it with SUCCESS or FAILED; a reply with a null body reaches neither
        // branch and leaves IN_PROGRESS in place.
        ProhoriApp.sharedPreferenceUtils.writeFcmTokenUploadStatus(FCMTokenUploadStatus.IN_PROGRESS);
        Map<String, String> params = new HashMap<>();
        Log.e("Enter service", "Uploading device token");
        params.put("device_token", deviceToken);
        Call<UserInfoResponse> call = prohoriApi.updateUser(params);
        call.enqueue(new ApiCallback<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse response, ApiResponse apiResponse) {
                // The listener is optional here: the preference updates run whether or not one was
                // given.
                if (response != null) {
                    if ("Success".equalsIgnoreCase(response.getStatus())) {
                        Log.i("Prohori", "FCM token uploaded successfully");
                        // Order on success: status SUCCESS, then the returned user, then the
                        // uploaded flag, and only then the listener.
                        ProhoriApp.sharedPreferenceUtils.writeFcmTokenUploadStatus(FCMTokenUploadStatus.SUCCESS);
                        saveUserData(response.getData());
                        ProhoriApp.sharedPreferenceUtils.writeFcmTokenUploaded();
                        if (listener != null) {
                            listener.onSuccess(response.getData());
                        }
                    } else {
                        ProhoriApp.sharedPreferenceUtils.writeFcmTokenUploadStatus(FCMTokenUploadStatus.FAILED);
                        Log.w("Prohori", "Fail to upload FCM token");
                        if (listener != null) {
                            listener.onFail(response);
                        }
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse apiResponse) {
                Log.w("Prohori", "Fail to upload FCM token");
                // Transport or server failures mark the upload FAILED just as a non-success status
                // does.
                ProhoriApp.sharedPreferenceUtils.writeFcmTokenUploadStatus(FCMTokenUploadStatus.FAILED);
                if (listener != null) {
                    listener.onFail(response);
                }
            }
        });
    }

    @Override
    public void retrieveUserProfile(final OnUserProfileRetrieveFinishListener listener) {
        // Sends no parameters; the profile comes back in getData() and, unlike changePassword, is
        // not written to preferences.
        Call<UserInfoResponse> call = prohoriApi.getUserProfile();
        call.enqueue(new ApiCallback<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse response, ApiResponse apiResponse) {
                if (listener != null && response != null) {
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
    public void sendSos(String type, final ApiCallFinishedListener listener) {
        Map<String, String> params = new HashMap<>();
        // The type string is passed through unchanged as the only field of the SOS request.
        params.put("type", type);
        Call<BaseResponse> call = prohoriApi.sendSOS(params);
        call.enqueue(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null && response != null) {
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
    public void sendGuardAlertResponse(String pushNotificationId, long userId, String hasAccepted, String responseText, final ApiCallFinishedListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("response", responseText);
        params.put("has_accepted", hasAccepted);
        params.put("user_id", Long.toString(userId));
        // is_active is always "1"; userId is turned into text with Long.toString, so 42 becomes
        // "42".
        params.put("is_active", "1");
        params.put("push_notification_id", pushNotificationId);
        Call<BaseResponse> call = prohoriApi.sendGuardAlertResponse(params);
        call.enqueue(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, ApiResponse apiResponse) {
                if (listener != null && response != null) {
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

    /**
     * Both changePassword and updateDeviceToken store the returned user through this one method,
     * which hands it to ProhoriApp's shared preference helper.
     */
    private void saveUserData(UserData data) {
        ProhoriApp.sharedPreferenceUtils.writeLoggedInUserData(data);
    }
}
