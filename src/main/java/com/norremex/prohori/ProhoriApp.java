package com.norremex.prohori;

import android.app.Application;

import com.norremex.prohori.di.DaggerAppComponent;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Builds the object graph at start and hands its injector to every screen and service that calls
 * AndroidInjection.inject. sharedPreferenceUtils serves code that is not injected.
 */
public class ProhoriApp extends Application implements HasAndroidInjector {

    public static SharedPreferenceUtils sharedPreferenceUtils;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent.builder().application(this).build().inject(this);
        sharedPreferenceUtils = SharedPreferenceUtils.getInstance(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
