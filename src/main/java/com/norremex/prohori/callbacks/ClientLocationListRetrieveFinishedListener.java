/*
 * Callback delivering the retrieved list of ClientLocationInfo on success, or the failing
 * BaseResponse through onFail.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.models.ClientLocationInfo;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

import java.util.List;

public interface ClientLocationListRetrieveFinishedListener {
    void onSuccess(List<ClientLocationInfo> clientLocationInfoList);

    void onFail(BaseResponse response);
}
