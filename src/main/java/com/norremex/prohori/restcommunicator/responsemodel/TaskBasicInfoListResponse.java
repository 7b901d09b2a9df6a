package com.norremex.prohori.restcommunicator.responsemodel;

import com.norremex.prohori.models.TaskBasicInfo;

import java.util.List;

/**
 * Envelope whose data holds one page of TaskBasicInfo; total counts every match, not just this page.
 */
public class TaskBasicInfoListResponse extends BaseResponse {

    List<TaskBasicInfo> data;
    int total;

    public List<TaskBasicInfo> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
