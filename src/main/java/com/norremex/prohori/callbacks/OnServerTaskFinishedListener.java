/*
 * Generic callback: onSuccess gets a value of type T, onFail a BaseResponse.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

public interface OnServerTaskFinishedListener<T> {
    void onSuccess(T data);

    void onFail(BaseResponse response);
}
