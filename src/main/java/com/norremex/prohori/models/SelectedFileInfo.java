package com.norremex.prohori.models;

/**
 * A file picked on the device for upload; a resized copy is deleted after the upload.
 */
public class SelectedFileInfo {

    String filePath;
    boolean deleteAfterUpload;

    public SelectedFileInfo(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isDeleteAfterUpload() {
        return deleteAfterUpload;
    }

    public void setDeleteAfterUpload(boolean deleteAfterUpload) {
        this.deleteAfterUpload = deleteAfterUpload;
    }
}
