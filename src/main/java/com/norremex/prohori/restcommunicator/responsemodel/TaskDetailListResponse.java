package com.norremex.prohori.restcommunicator.responsemodel;

import com.norremex.prohori.models.TaskDetail;

import java.util.List;

/**
 * Envelope whose data holds one page of TaskDetail; total counts every match, not just this page.
 */
public class TaskDetailListResponse extends BaseResponse {

    List<TaskDetail> data;
    int total;

    public List<TaskDetail> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
