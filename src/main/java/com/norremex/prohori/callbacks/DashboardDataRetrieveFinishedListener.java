/*
 * Callback receiving one DashboardData object on success, or the BaseResponse on failure.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.models.DashboardData;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

public interface DashboardDataRetrieveFinishedListener {
    void onSuccess(DashboardData dashboardData);

    void onFail(BaseResponse response);
}
