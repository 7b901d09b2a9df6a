/*
 * Sends login credentials to the server through the injected ProhoriApi and reports the outcome to
 * a listener. login packs the email and password into a request map, enqueues the call and returns
 * immediately. In the callback, the whole LoginResponse goes to onSuccess when its status is
 * "Success" ignoring case, and to onFail otherwise. A reply arriving through onFailed reaches
 * onFail whenever a listener is set.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.callbacks.LoginOperationFinishedListener;
import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiCallback;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiResponse;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.LoginResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

public class LoginServiceImpl implements LoginService {

    /**
     * Filled by field injection. login dereferences it without a check, so it must be set first.
     */
    @Inject
    ProhoriApi prohoriApi;

    @Inject
    public LoginServiceImpl() {

    }

    @Override
    public void login(String email, String password, final LoginOperationFinishedListener loginOperationFinishedListener) {

        // The email and password values are sent under the keys email and password. A null
        // argument is stored as a null value, since HashMap allows null values.
        final Map<String, String> loginBody = new HashMap<>();
        loginBody.put("email", email);
        loginBody.put("password", password);

        Call<LoginResponse> call = prohoriApi.login(loginBody);

        call.enqueue(new ApiCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse, ApiResponse rawApiResponse) {

                // With a null listener or a null response, the reply is dropped and no callback
                // fires.
                if(loginOperationFinishedListener != null && loginResponse != null) {
                    if("Success".equalsIgnoreCase(loginResponse.getStatus())) {
                        // Unlike the other services in this package, login forwards the full
                        // response rather than getData(), so the listener sees every field of the
                        // login reply.
                        loginOperationFinishedListener.onSuccess(loginResponse);
                    }
                    else {
                        loginOperationFinishedListener.onFail(loginResponse);
                    }
                }
            }

            @Override
            public void onFailed(BaseResponse rawResponse, ApiResponse apiResponse) {
                if(loginOperationFinishedListener != null) {
                    loginOperationFinishedListener.onFail(rawResponse);
                }
            }
        });
    }
}
