/*
 * Factory that yields the login activity as a Context. get fetches the activity from its provider
 * and passes it to the module method. Both get and the static provideContext throw a
 * NullPointerException carrying the quoted message if the module returns null.
 */
package com.norremex.prohori.ui.login;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideContextFactory implements Factory<Context> {
  private final LoginModule module;

  private final Provider<LoginActivity> activityProvider;

  public LoginModule_ProvideContextFactory(LoginModule module,
      Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static LoginModule_ProvideContextFactory create(LoginModule module,
      Provider<LoginActivity> activityProvider) {
    return new LoginModule_ProvideContextFactory(module, activityProvider);
  }

  /**
   * Static form, callable with a module and an activity in hand without building a factory.
   */
  public static Context provideContext(LoginModule instance, LoginActivity activity) {
    return Preconditions.checkNotNull(instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
