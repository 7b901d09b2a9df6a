/*
 * Carries a server reply whose data field holds one TaskDetail, next to what BaseResponse carries.
 */
package com.norremex.prohori.restcommunicator.responsemodel;

import com.norremex.prohori.models.TaskDetail;

public class TaskResponse extends BaseResponse {

    /**
     * Private, unlike the sibling response classes, so it is reachable only through the accessors.
     */
    private TaskDetail data;

    /**
     *
     * @param data
     * The data
     */
    public void setData(TaskDetail data) {
        this.data = data;
    }

    /**
     *
     * @return
     * The data
     */
    public TaskDetail getData() {
        return data;
    }

}
