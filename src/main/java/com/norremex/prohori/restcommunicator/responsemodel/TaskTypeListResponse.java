/*
 * Carries a server reply whose data field holds a list of TaskTypeInfo, next to what BaseResponse
 * carries.
 */
package com.norremex.prohori.restcommunicator.responsemodel;

import com.norremex.prohori.models.TaskTypeInfo;

import java.util.List;

public class TaskTypeListResponse extends BaseResponse {

    /**
     * Package-private, so code in this package can read or set it without the accessors.
     */
    List<TaskTypeInfo> data;

    /**
     *
     * @param data
     * The data
     */
    public void setData(List<TaskTypeInfo> data) {
        this.data = data;
    }

    /**
     *
     * @return
     * The data
     */
    public List<TaskTypeInfo> getData() {
        return data;
    }
}
