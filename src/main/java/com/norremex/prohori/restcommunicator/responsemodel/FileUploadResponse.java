/*
 * Carries a server reply whose data field holds one FileInfo, next to what BaseResponse carries.
 */
package com.norremex.prohori.restcommunicator.responsemodel;

import com.norremex.prohori.models.FileInfo;

public class FileUploadResponse extends BaseResponse {

    /**
     * Package-private, so code in this package can reach it directly.
     */
    FileInfo data;

    /**
     * @param data
     * The data
     */
    public void setData(FileInfo data) {
        this.data = data;
    }

    /**
     *
     * @return
     * The data
     */
    public FileInfo getData() {
        return data;
    }
}
