/*
 * Supplies the login screen's bindings: the activity serves as both LoginView and Context,
 * LoginPresenterImpl as LoginPresenter, and each request builds a new DialogManager on that
 * context.
 */
package com.norremex.prohori.ui.login;

import android.content.Context;

import com.norremex.prohori.ui.dialog.DialogManager;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    @Provides
    public LoginView view(LoginActivity activity) {
        return activity;
    }

    @Provides
    public LoginPresenter providesLoginPresenter(LoginPresenterImpl loginPresenterImpl) {
        return loginPresenterImpl;
    }

    @Provides
    public Context provideContext(LoginActivity activity) {
        return activity;
    }

    @Provides
    DialogManager provideDialogManager(Context context) {
        return new DialogManager(context);
    }

}
