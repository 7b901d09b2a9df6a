/*
 * Callback receiving a list of ClientInfo on success, or the BaseResponse describing a failed
 * request.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.models.ClientInfo;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

import java.util.List;

public interface ClientListRetrieveFinishedListener {
    void onSuccess(List<ClientInfo> clientInfoList);

    void onFail(BaseResponse response);
}
