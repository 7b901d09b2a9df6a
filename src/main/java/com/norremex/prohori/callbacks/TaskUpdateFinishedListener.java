/*
 * Callback receiving a TaskDetail on success, or the failure's BaseResponse.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.models.TaskDetail;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

public interface TaskUpdateFinishedListener {
    void onSuccess(TaskDetail taskDetail);

    void onFail(BaseResponse response);
}
