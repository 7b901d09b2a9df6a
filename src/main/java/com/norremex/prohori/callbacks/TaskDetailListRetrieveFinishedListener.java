/*
 * Callback given the whole TaskDetailListResponse on success rather than a bare list, or a
 * BaseResponse on failure.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskDetailListResponse;

public interface TaskDetailListRetrieveFinishedListener {
    void onSuccess(TaskDetailListResponse taskDetailListResponse);

    void onFail(BaseResponse response);
}
