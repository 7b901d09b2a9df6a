/*
 * Carries a server reply whose data field holds a list of ClientLocationInfo, next to what
 * BaseResponse carries.
 */
package com.norremex.prohori.restcommunicator.responsemodel;

import com.norremex.prohori.models.ClientLocationInfo;

import java.util.List;

public class ClientLocationListResponse extends BaseResponse {

    /**
     * Package-private, so code in this package can read or set it without the accessors.
     */
    List<ClientLocationInfo> data;

    /**
     *
     * @param data
     * The data
     */
    public void setData(List<ClientLocationInfo> data) {
        this.data = data;
    }

    /**
     *
     * @return
     * The data
     */
    public List<ClientLocationInfo> getData() {
        return data;
    }
}
