/*
 * Carries a server reply whose data field holds one Message, next to what BaseResponse carries.
 */
package com.norremex.prohori.restcommunicator.responsemodel;

import com.norremex.prohori.models.Message;

public class MessageResponse extends BaseResponse {

    /**
     * Package-private, so code in this package can reach it directly.
     */
    Message data;

    /**
     * @param data
     * The data
     */
    public void setData(Message data) {
        this.data = data;
    }

    /**
     *
     * @return
     * The data
     */
    public Message getData() {
        return data;
    }
}
