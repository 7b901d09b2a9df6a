/*
 * Carries a server reply whose data field holds a list of ClientInfo, next to what BaseResponse
 * carries.
 */
package com.norremex.prohori.restcommunicator.responsemodel;

import com.norremex.prohori.models.ClientInfo;

import java.util.List;

public class ClientListResponse extends BaseResponse {

    /**
     * Package-private, so code in this package can read or set it without the accessors.
     */
    List<ClientInfo> data;

    /**
     *
     * @param data
     * The data
     */
    public void setData(List<ClientInfo> data) {
        this.data = data;
    }

    /**
     *
     * @return
     * The data
     */
    public List<ClientInfo> getData() {
        return data;
    }
}
