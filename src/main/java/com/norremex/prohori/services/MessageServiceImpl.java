/*
 * Posts a message to the server through the injected ProhoriApi and passes the asynchronous reply
 * to a listener. sendMessage converts its numeric ids to strings, packs them with the body into
 * one map, enqueues createMessage and returns at once. The reply's data reaches onSuccess only
 * when the status is "Success" in any letter case. Any other non-null reply, and any response
 * delivered to onFailed, goes to onFail, provided a listener is set.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.callbacks.OnServerTaskFinishedListener;
import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiCallback;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiResponse;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.MessageResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

public class MessageServiceImpl implements MessageService {

    /**
     * Filled by field injection. sendMessage calls it with no null check, so it must be set first.
     */
    @Inject
    ProhoriApi prohoriApi;

    @Inject
    public MessageServiceImpl() {

    }

    @Override
    public void sendMessage(long from, long taskId, String body, final OnServerTaskFinishedListener onServerTaskFinishedListener) {

        // The ids are sent as decimal strings. For example, taskId 15 and from 3 give
        // element_id=15 and created_by=3 alongside the body text. A null body is stored as a null
        // value.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("element_id", Long.toString(taskId));
        queryMap.put("body", body);
        queryMap.put("created_by", Long.toString(from));

        Call<MessageResponse> call = prohoriApi.createMessage(queryMap);

        call.enqueue(new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse response, ApiResponse rawApiResponse) {
                // A null listener or a null response ends handling silently, with no callback.
                if(onServerTaskFinishedListener != null && response != null) {
                    if("Success".equalsIgnoreCase(response.getStatus())) {
                        onServerTaskFinishedListener.onSuccess(response.getData());
                    }
                    else {
                        onServerTaskFinishedListener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse rawApiResponse) {
                if(onServerTaskFinishedListener != null) {
                    onServerTaskFinishedListener.onFail(response);
                }
            }
        });
    }
}
