/*
 * Callback for an upload, receiving the resulting FileInfo or the failure's BaseResponse.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.models.FileInfo;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

public interface FileUploadFinishedListener {
    void onSuccess(FileInfo fileInfo);

    void onFail(BaseResponse response);
}
