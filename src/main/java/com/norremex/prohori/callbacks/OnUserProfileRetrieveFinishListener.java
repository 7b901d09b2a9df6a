/*
 * Callback receiving the UserData on success, or the BaseResponse if the request fails.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.models.UserData;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

public interface OnUserProfileRetrieveFinishListener {
    void onSuccess(UserData userData);

    void onFail(BaseResponse response);
}
