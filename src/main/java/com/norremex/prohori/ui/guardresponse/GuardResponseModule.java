/*
 * Dagger bindings for the guard response screen. The activity serves as both the Context and the
 * GuardResponseView, and GuardResponsePresenterImpl is bound as the GuardResponsePresenter. These
 * are the values the presenter's injected fields receive.
 */
package com.norremex.prohori.ui.guardresponse;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class GuardResponseModule {

    @Provides
    public Context provideContext(GuardResponseActivity context){
        return context;
    }

    @Provides
    public GuardResponseView view(GuardResponseActivity guardResponseActivity){
        return guardResponseActivity;
    }

    @Provides
    public GuardResponsePresenter providesGuardResponsePresenter(GuardResponsePresenterImpl presenter){
        return  presenter;
    }
}
