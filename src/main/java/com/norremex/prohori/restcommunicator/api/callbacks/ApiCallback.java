/*
 * Routes a finished Retrofit call to either onSuccess with the parsed body or onFailed with a
 * BaseResponse and an ApiResponse describing the failure. onResponse handles replies that arrived
 * and takes their HTTP details from convertResponse. onFailure handles transport errors through
 * the base class's Throwable helpers.
 */
package com.norremex.prohori.restcommunicator.api.callbacks;

import android.util.Log;

import com.norremex.prohori.helpers.JsonHelper;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public abstract class ApiCallback<T> extends ApiBaseCallback<T> {

    private final String serverErrorCode = "server-error";
    private final String TAG = ApiCallback.class.getSimpleName();

    /**
     * Receives the failure as a BaseResponse for display and an ApiResponse with HTTP details,
     * whose code is 0 when no reply arrived.
     */
    public abstract void onFailed(BaseResponse baseResponse, ApiResponse apiResponse);

    public ApiCallback() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        ApiResponse errorResponse = convertResponse(response);
        // A 2xx status with a null body still counts as a failure and is reported with a blank
        // BaseResponse.
        if (response != null && response.isSuccessful()) {
            T data = response.body();
            if (data != null) {
                onSuccess(data, errorResponse);
            } else {
                onFailed(getDefaultErrorResponse(), errorResponse);
            }
        } else {
            BaseResponse baseResponse = null;
            // The error body is parsed as BaseResponse JSON; any failure in reading or parsing
            // leaves baseResponse null, so the fallback below applies.
            try {
                String errorBody = response.errorBody().string();
                baseResponse = JsonHelper.getInstance().fromJson(errorBody, BaseResponse.class);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            if (baseResponse == null) {
                baseResponse = new BaseResponse();
                if (response != null) {
                    baseResponse.setStatus("Fail");
                    // For example, a 404 with reason Not Found gives the message "HTTP 404 : Not
                    // Found".
                    baseResponse.setMessage("HTTP " + response.code() + " : " + response.message());
                } else {
                    baseResponse = getDefaultErrorResponse();
                }
            }

            // Session errors are replaced by two entries, the generic text first, e.g. ["Something
            // went wrong.", "HTTP 404 : Not Found"].
            List<String> errors = new ArrayList<>();
            errors.add(ApiCallbackConstants.DEFAULT_MESSAGE_UNKNOWN);
            errors.add(baseResponse.getMessage());

            baseResponse.setSessionError(errors);
            onFailed(baseResponse, errorResponse);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e("Prohori","Fail");
        t.printStackTrace();
        // Both objects are built from the throwable, so an IOException's own message reaches the
        // caller and any other error gets the generic text.
        onFailed(getDefaultErrorResponse(t), getApiErrorResponse(t));
    }
}
