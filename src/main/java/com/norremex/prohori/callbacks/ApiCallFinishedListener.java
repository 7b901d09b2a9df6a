/*
 * Callback for a call with no success payload; failures get a BaseResponse.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

public interface ApiCallFinishedListener {
    void onSuccess();

    void onFail(BaseResponse response);
}
