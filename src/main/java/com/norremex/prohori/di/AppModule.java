/*
 * Lets the ProhoriApp instance be injected wherever an Application is requested.
 */
package com.norremex.prohori.di;

import android.app.Application;

import com.norremex.prohori.ProhoriApp;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AppModule {
    @Binds
    abstract Application bindApplication(ProhoriApp application);
}
