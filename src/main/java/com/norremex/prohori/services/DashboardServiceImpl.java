/*
 * Fetches dashboard data through the injected ProhoriApi and passes the asynchronous result to a
 * listener. retrieveDashboardData enqueues the call and returns at once. onSuccess forwards the
 * response data when its status is "Success" in any letter case, and otherwise passes the whole
 * response to onFail. onFailed hands its response to onFail whenever a listener exists.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.callbacks.DashboardDataRetrieveFinishedListener;
import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiCallback;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiResponse;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.DashboardApiResponse;

import javax.inject.Inject;

import retrofit2.Call;

public class DashboardServiceImpl implements DashboardService {

    /**
     * Filled by field injection. It must be set before retrieveDashboardData runs, because that
     * method calls it without a null check.
     */
    @Inject
    ProhoriApi prohoriApi;

    @Inject
    public DashboardServiceImpl() {

    }

    @Override
    public void retrieveDashboardData(final DashboardDataRetrieveFinishedListener dashboardDataRetrieveFinishedListener) {

        Call<DashboardApiResponse> call = prohoriApi.getDashboardData();

        call.enqueue(new ApiCallback<DashboardApiResponse>() {
            @Override
            public void onSuccess(DashboardApiResponse response, ApiResponse rawApiResponse) {
                // With a null listener or a null response, nothing is reported and neither
                // callback fires.
                if(dashboardDataRetrieveFinishedListener != null && response != null) {
                    if("Success".equalsIgnoreCase(response.getStatus())) {
                        dashboardDataRetrieveFinishedListener.onSuccess(response.getData());
                    }
                    else {
                        dashboardDataRetrieveFinishedListener.onFail(response);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse response, ApiResponse rawApiResponse) {
                if(dashboardDataRetrieveFinishedListener != null) {
                    dashboardDataRetrieveFinishedListener.onFail(response);
                }
            }
        });
    }
}
