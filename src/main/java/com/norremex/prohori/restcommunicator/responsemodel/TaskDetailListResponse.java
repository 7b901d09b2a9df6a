package com.norremex.prohori.restcommunicator.responsemodel;

import com.norremex.prohori.models.TaskDetail;

import java.util.List;

/**
 * Envelope whose data holds one page of TaskDetail.
 */
public class TaskDetailListResponse extends BaseResponse {

    List<TaskDetail> data;

    public List<TaskDetail> getData() {
        return data;
    }
}
