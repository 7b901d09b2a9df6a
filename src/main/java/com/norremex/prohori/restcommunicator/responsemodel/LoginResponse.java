/*
 * Carries a server reply whose data field holds one UserData, next to what BaseResponse carries.
 */
package com.norremex.prohori.restcommunicator.responsemodel;

import com.norremex.prohori.models.UserData;

public class LoginResponse extends BaseResponse {

    /**
     * Package-private, so code in this package can reach it directly.
     */
    UserData data;

    /**
     *
     * @param data
     * The data
     */
    public void setData(UserData data) {
        this.data = data;
    }

    /**
     *
     * @return
     * The data
     */
    public UserData getData() {
        return data;
    }
}
