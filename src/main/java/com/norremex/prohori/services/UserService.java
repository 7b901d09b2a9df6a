/*
 * Declares the user and account operations the app performs against the server; each reports its
 * outcome through a listener argument rather than a return value. Only retrieveAllUser hands back
 * its Call, which is the handle terminateApiCall expects when cancelling.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.callbacks.ApiCallFinishedListener;
import com.norremex.prohori.callbacks.OnUserProfileRetrieveFinishListener;
import com.norremex.prohori.callbacks.UserListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.UserUpdateFinishedListener;

import retrofit2.Call;

public interface UserService {
    void updateDeviceToken(String token, final UserUpdateFinishedListener listener);
    void retrieveUserProfile(final OnUserProfileRetrieveFinishListener listener);
    void resetPassword(String email, final ApiCallFinishedListener listener);
    void changePassword(String password, String confirmedPassword, final ApiCallFinishedListener listener);
    void sendSos(String type, final ApiCallFinishedListener listener);


    Call retrieveAllUser(final UserListRetrieveFinishedListener listener);
    /**
     * Expects a Call previously returned by one of the service methods.
     */
    void terminateApiCall(Call apiCall);

    /**
     * hasAccepted is a string, not a boolean, and the implementation forwards it unchanged as the
     * has_accepted field.
     */
    void sendGuardAlertResponse(String pushNotificationId, long userId,
                                String hasAccepted, String responseText, final ApiCallFinishedListener listener);
}
