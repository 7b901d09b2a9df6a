/*
 * Callback receiving a UserData on success, or the BaseResponse when the update fails.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.models.UserData;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

public interface UserUpdateFinishedListener {
    void onSuccess(UserData userData);

    void onFail(BaseResponse response);
}
