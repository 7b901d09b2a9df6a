package com.norremex.prohori.restcommunicator.api.callbacks;

import okhttp3.Headers;

/**
 * HTTP metadata of a reply: code (ApiCallbackConstants.DEFAULT_CODE_UNKNOWN when none came),
 * message, headers and the requested url.
 */
public class ApiResponse {

    int code;
    String message;
    Headers headers;
    String url;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
