package com.norremex.prohori.namedconstant.enums;

/**
 * Where the upload of the push token stands; stored in preferences by its value.
 */
public enum FCMTokenUploadStatus {
    IN_PROGRESS("in_progress"),
    SUCCESS("success"),
    FAILED("failed");

    private final String value;

    FCMTokenUploadStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Nothing stored (or an unknown value) counts as FAILED, so a fresh install uploads its token.
     */
    public static FCMTokenUploadStatus getFCMTokenUploadStatus(String value) {
        for (FCMTokenUploadStatus status : values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        return FAILED;
    }
}
