/*
 * Implements the client contract by sending asynchronous REST calls through the injected
 * ProhoriApi and turning each reply into listener callbacks. Every method takes the same path: it
 * builds the call, enqueues it and returns at once. When the reply arrives, onSuccess forwards its
 * data only if the status equals "Success" in any letter case, and otherwise reports the whole
 * response as a failure. Replies that reach onFailed go straight to the listener's onFail.
 * prohoriApi must be injected before any method runs, because each method dereferences it
 * immediately.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.callbacks.ClientListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.ClientLocationListRetrieveFinishedListener;
import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiCallback;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiResponse;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.ClientListResponse;
import com.norremex.prohori.restcommunicator.responsemodel.ClientLocationListResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

public class ClientServiceImpl implements ClientService {

    /**
     * Set by field injection after construction. It stays null on an instance built with the bare
     * constructor, and any retrieve call on such an instance throws NullPointerException.
     */
    @Inject
    ProhoriApi prohoriApi;

    /**
     * The injector uses this constructor to create instances. It sets nothing, so prohoriApi is
     * filled in afterwards.
     */
    @Inject
    public ClientServiceImpl() {

    }

    @Override
    public void retrieveAllClient(final ClientListRetrieveFinishedListener clientListRetrieveFinishedListener) {

        Call<ClientListResponse> call = prohoriApi.getClientList();

        call.enqueue(new ApiCallback<ClientListResponse>() {
            @Override
            public void onSuccess(ClientListResponse response, ApiResponse rawApiResponse) {
                // If the listener or the response is null, nothing is reported: neither onSuccess
                // nor onFail is called, and a caller waiting on the listener gets no signal.
                if(clientListRetrieveFinishedListener != null && response != null) {
                    // The status check ignores case, so "success" or "SUCCESS" also counts. A null
                    // status falls to the else branch, because equalsIgnoreCase returns false for
                    // null.
                    if("Success".equalsIgnoreCase(response.getStatus())) {
                        clientListRetrieveFinishedListener.onSuccess(response.getData());
                    }
                    else {
                        // A reply that arrived with a non-success status is handed over whole, not
                        // just its data.
                        clientListRetrieveFinishedListener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse rawApiResponse) {
                if(clientListRetrieveFinishedListener != null) {
                    // Only the listener is null-checked on this path. The response is passed on as
                    // given, without the null check that the success path applies.
                    clientListRetrieveFinishedListener.onFail(response);
                }
            }
        });
    }

    @Override
    public void retrieveAllClientLocation(Map<String, String> query, final ClientLocationListRetrieveFinishedListener clientLocationListRetrieveFinishedListener) {

        // A null query is replaced with an empty map, so getClientLocationListV2 always receives a
        // map. The reassignment changes only this local parameter, not the caller's reference.
        if(query == null) {
            query = new HashMap<>();
        }

        Call<ClientLocationListResponse> call = prohoriApi.getClientLocationListV2(query);

        call.enqueue(new ApiCallback<ClientLocationListResponse>() {
            @Override
            public void onSuccess(ClientLocationListResponse response, ApiResponse rawApiResponse) {

                if(clientLocationListRetrieveFinishedListener != null && response != null) {
                    if("Success".equalsIgnoreCase(response.getStatus())) {
                        clientLocationListRetrieveFinishedListener.onSuccess(response.getData());
                    }
                    else {
                        clientLocationListRetrieveFinishedListener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse rawApiResponse) {
                if(clientLocationListRetrieveFinishedListener != null) {
                    clientLocationListRetrieveFinishedListener.onFail(response);
                }
            }
        });
    }

    @Override
    public void retrieveAllClientBasedOnUser(long userId, ClientListRetrieveFinishedListener clientListRetrieveFinishedListener) {
        // The user id is sent under the single key assigned_to. For example, userId 42 yields the
        // map {assigned_to=42}. This map holds Long values, unlike the String map used for the
        // location query.
        Map<String, Long> query = new HashMap<>();
        query.put("assigned_to", userId);

        Call<ClientListResponse> call = prohoriApi.getClientListUserInQuery(query);

        // Status handling here is the same as in retrieveAllClient. The listener parameter is not
        // declared final but is effectively final, so the anonymous callback can capture it.
        call.enqueue(new ApiCallback<ClientListResponse>() {
            @Override
            public void onSuccess(ClientListResponse response, ApiResponse rawApiResponse) {
                if(clientListRetrieveFinishedListener != null && response != null) {
                    if("Success".equalsIgnoreCase(response.getStatus())) {
                        clientListRetrieveFinishedListener.onSuccess(response.getData());
                    }
                    else {
                        clientListRetrieveFinishedListener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse rawApiResponse) {
                if(clientListRetrieveFinishedListener != null) {
                    clientListRetrieveFinishedListener.onFail(response);
                }
            }
        });
    }
}
