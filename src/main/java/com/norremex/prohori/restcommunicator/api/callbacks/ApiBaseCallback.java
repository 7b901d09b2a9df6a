/*
 * Supplies shared helpers that Retrofit callbacks in this package use to turn a call's outcome
 * into two objects: a BaseResponse with status, message and session errors, and an ApiResponse
 * with HTTP code, message, headers and URL. Subclasses implement onSuccess and the Retrofit
 * callback methods. convertResponse serves replies that arrived, while the two Throwable-taking
 * methods serve transport failures. Both Throwable paths pick their message the same way, so the
 * two objects agree.
 */
package com.norremex.prohori.restcommunicator.api.callbacks;

import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Package-private, so it is extended from within this package, as ApiCallback does; code elsewhere
 * subclasses the public ApiCallback instead.
 */
abstract class ApiBaseCallback<T> implements Callback<T> {

    private final String TAG = ApiBaseCallback.class.getSimpleName();

    /**
     * Receives the decoded body and the HTTP details from convertResponse; on this path the second
     * argument describes a successful reply despite its name.
     */
    public abstract void onSuccess(T response, ApiResponse errorResponse);

    /**
     * Returns a BaseResponse with nothing set; ApiCallback uses it when a reply has no body or no
     * response exists.
     */
    public BaseResponse getDefaultErrorResponse() {
        return new BaseResponse();
    }

    public BaseResponse getDefaultErrorResponse(Throwable t) {
        BaseResponse defaultErrorResponse = new BaseResponse();
        String message;
        // SocketTimeoutException is itself an IOException, so any I/O failure or TimeoutException
        // passes its own message through, while anything else, e.g. an IllegalStateException, gets
        // the fixed DEFAULT_MESSAGE_UNKNOWN text.
        if (t instanceof SocketTimeoutException || t instanceof TimeoutException || t instanceof IOException) {
            message = t.getMessage();
        } else {
            message = ApiCallbackConstants.DEFAULT_MESSAGE_UNKNOWN;
        }
        defaultErrorResponse.setStatus("Fail");
        // The same message is stored both as the sole session error and as the message.
        List<String> errors = new ArrayList<>();
        errors.add(message);
        defaultErrorResponse.setSessionError(errors);
        defaultErrorResponse.setMessage(message);
        return defaultErrorResponse;
    }

    public ApiResponse convertResponse(Response<T> response) {
        ApiResponse errorResponse = new ApiResponse();
        // A null response yields an ApiResponse with nothing set; if any accessor throws, the
        // fields set before it stay and the rest remain unset.
        try {
            if (response != null) {
                errorResponse.setCode(response.code());
                errorResponse.setMessage(response.message());
                errorResponse.setHeaders(response.headers());
                errorResponse.setUrl(response.raw().request().url().toString());
            }
        } catch (Exception e) {}
        return errorResponse;
    }

    public ApiResponse getApiErrorResponse(Throwable t) {
        ApiResponse errorResponse = new ApiResponse();
        String message;
        if (t instanceof SocketTimeoutException || t instanceof TimeoutException || t instanceof IOException) {
            message = t.getMessage();
        } else {
            message = ApiCallbackConstants.DEFAULT_MESSAGE_UNKNOWN;
        }
        // Code DEFAULT_CODE_UNKNOWN (0) with null URL and headers marks that no HTTP reply was
        // received.
        errorResponse.setCode(ApiCallbackConstants.DEFAULT_CODE_UNKNOWN);
        errorResponse.setMessage(message);
        errorResponse.setUrl(null);
        errorResponse.setHeaders(null);
        return errorResponse;
    }
}
