/*
 * Factory that returns the login activity as the LoginView the presenter talks to. get takes the
 * activity from its provider and passes it through the module's view method. A null from the
 * module raises a NullPointerException with the quoted text.
 */
package com.norremex.prohori.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  private final Provider<LoginActivity> loginActivityProvider;

  public LoginModule_ViewFactory(LoginModule module, Provider<LoginActivity> loginActivityProvider) {
    this.module = module;
    this.loginActivityProvider = loginActivityProvider;
  }

  @Override
  public LoginView get() {
    return view(module, loginActivityProvider.get());
  }

  public static LoginModule_ViewFactory create(LoginModule module,
      Provider<LoginActivity> loginActivityProvider) {
    return new LoginModule_ViewFactory(module, loginActivityProvider);
  }

  public static LoginView view(LoginModule instance, LoginActivity loginActivity) {
    return Preconditions.checkNotNull(instance.view(loginActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
