/*
 * Adds fixed request headers to each request passing through this OkHttp interceptor, including an
 * AUTHORIZATION header built from the stored user's auth token, then passes the request on down
 * the chain.
 */
package com.norremex.prohori.restcommunicator.interceptor;

import com.norremex.prohori.ProhoriApp;
import com.norremex.prohori.models.UserData;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ProhoriRestInterceptor implements Interceptor {

    String bearerToken = "sdfds";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // User data is read on each request, so a token saved after login applies to the next
        // call; with no stored user the header becomes "Bearer " with an empty token.
        UserData userData = ProhoriApp.sharedPreferenceUtils.getUserData();
        Request request = chain.request();
        HttpUrl url = request.url();
        String token = userData == null ? "" : userData.getAuthToken();
        // addHeader appends, so a header of the same name already on the request is kept alongside
        // the new one.
        Request newRequest = request.newBuilder()
                .addHeader("Content-Encoding", "gzip")
                .addHeader("X-AUTH-TOKEN","YOUR_AUTH_TOKEN")
                .addHeader("CLIENT-ID","YOUR_CLIENT_ID")
                .addHeader("AUTHORIZATION","Bearer "+token)
                .url(url)
                .build();
        return chain.proceed(newRequest);
    }
}
