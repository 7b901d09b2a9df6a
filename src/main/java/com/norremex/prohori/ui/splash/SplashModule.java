/*
 * Binds SplashActivity as both the Context and the SplashView for this screen, and serves
 * SplashPresenterImpl wherever a SplashPresenter is requested.
 */
package com.norremex.prohori.ui.splash;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    @Provides
    public Context provideContext(SplashActivity activity){
        return activity;
    }

    @Provides
    public SplashView view(SplashActivity activity){
        return activity;
    }

    @Provides
    public SplashPresenter providesSplashPresenter(SplashPresenterImpl presenter){
        return presenter;
    }
}
