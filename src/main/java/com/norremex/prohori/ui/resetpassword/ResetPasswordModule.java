/*
 * Supplies the activity as both Context and ResetPasswordView, and answers requests for
 * ResetPasswordPresenter with the injected ResetPasswordPresenterImpl, so the presenter talks back
 * to this same activity.
 */
package com.norremex.prohori.ui.resetpassword;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ResetPasswordModule {

    @Provides
    public Context provideContext(ResetPasswordActivity activity) {
        return activity;
    }

    @Provides
    public ResetPasswordView view(ResetPasswordActivity resetPasswordActivity)
    {
        return resetPasswordActivity;
    }

    @Provides
    public ResetPasswordPresenter providesResetPasswordPresenter(ResetPasswordPresenterImpl resetPasswordPresenter){
        return resetPasswordPresenter;
    }


}
