/*
 * Provides the Context binding by taking the current UserProfileActivity from its provider and
 * passing it through UserProfileModule.provideContext. The static provideContext turns a null
 * result into a NullPointerException with the given message, because the module method is not
 * marked @Nullable.
 */
package com.norremex.prohori.ui.userprofile;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileModule_ProvideContextFactory implements Factory<Context> {
  private final UserProfileModule module;

  private final Provider<UserProfileActivity> activityProvider;

  public UserProfileModule_ProvideContextFactory(UserProfileModule module,
      Provider<UserProfileActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached here; every call asks activityProvider again.
    return provideContext(module, activityProvider.get());
  }

  public static UserProfileModule_ProvideContextFactory create(UserProfileModule module,
      Provider<UserProfileActivity> activityProvider) {
    return new UserProfileModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(UserProfileModule module, UserProfileActivity activity) {
    return Preconditions.checkNotNull(module.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
