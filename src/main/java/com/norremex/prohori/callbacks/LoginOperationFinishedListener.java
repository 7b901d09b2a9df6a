/*
 * Callback for login, given the LoginResponse on success and a BaseResponse otherwise.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.LoginResponse;

public interface LoginOperationFinishedListener {
    void onSuccess(LoginResponse loginResponse);

    void onFail(BaseResponse response);
}
