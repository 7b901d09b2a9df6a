/*
 * Callback receiving the list of TaskTypeInfo on success, or the BaseResponse describing why the
 * request failed.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.models.TaskTypeInfo;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

import java.util.List;

public interface TaskTypeListRetrieveFinishedListener {
    void onSuccess(List<TaskTypeInfo> taskTypeInfoList);

    void onFail(BaseResponse response);
}
