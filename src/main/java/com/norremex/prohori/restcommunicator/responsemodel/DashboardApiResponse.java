/*
 * Carries a server reply whose data field holds one DashboardData, next to what BaseResponse
 * carries.
 */
package com.norremex.prohori.restcommunicator.responsemodel;

import com.norremex.prohori.models.DashboardData;

public class DashboardApiResponse extends BaseResponse {

    /**
     * Package-private, so code in this package can reach it directly.
     */
    DashboardData data;

    /**
     * @param data
     * The data
     */
    public void setData(DashboardData data) {
        this.data = data;
    }

    /**
     *
     * @return
     * The data
     */
    public DashboardData getData() {
        return data;
    }

}
