package com.norremex.prohori.restcommunicator.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope every server reply shares: "Success" or another status, a message and the session
 * errors to show the user.
 */
public class BaseResponse {

    String status;
    String message;
    @SerializedName("session_error")
    List<String> sessionError;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getSessionError() {
        return sessionError;
    }

    public void setSessionError(List<String> sessionError) {
        this.sessionError = sessionError;
    }
}
