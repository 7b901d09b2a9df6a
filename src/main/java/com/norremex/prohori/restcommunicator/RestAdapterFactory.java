/*
 * Builds the API client lazily. The first getInstance call creates the OkHttp client, the Gson
 * converter and the Retrofit proxy, and every later call returns that same ProhoriApi.
 */
package com.norremex.prohori.restcommunicator;

import com.norremex.prohori.namedconstant.AppConfig;
import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.restcommunicator.interceptor.ProhoriRestInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of the app: OkHttp with ProhoriRestInterceptor, Gson, and the
 * server address from AppConfig.
 */
public class RestAdapterFactory {

    private static RestAdapterFactory instance;

    private final ProhoriApi apiInterfaceService;

    private RestAdapterFactory() {
        // The interceptor added here runs on every call made through the returned ProhoriApi.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProhoriRestInterceptor())
                .build();
        apiInterfaceService = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ProhoriApi.class);
    }

    /**
     * Synchronized so two threads making the first call at once cannot build two clients.
     */
    public static synchronized RestAdapterFactory getInstance() {
        if (instance == null)
            instance = new RestAdapterFactory();
        return instance;
    }

    public ProhoriApi getApiInterfaceService() {
        return apiInterfaceService;
    }
}
