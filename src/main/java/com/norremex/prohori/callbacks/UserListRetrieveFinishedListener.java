/*
 * Callback receiving a list of UserData on success, or the BaseResponse of a failed request.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.models.UserData;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

import java.util.List;

public interface UserListRetrieveFinishedListener {
    void onSuccess(List<UserData> userDataList);

    void onFail(BaseResponse response);
}
