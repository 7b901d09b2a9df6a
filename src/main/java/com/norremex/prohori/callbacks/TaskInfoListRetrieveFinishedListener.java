/*
 * Callback given the whole TaskBasicInfoListResponse wrapper on success, or a BaseResponse when
 * the call fails.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskBasicInfoListResponse;

public interface TaskInfoListRetrieveFinishedListener {
    void onSuccess(TaskBasicInfoListResponse taskInfoListResponse);

    void onFail(BaseResponse response);
}
