/*
 * Provides the Context for the reset-password graph. get() asks the activity provider for the
 * activity and passes it through the module, which returns it unchanged.
 */
package com.norremex.prohori.ui.resetpassword;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideContextFactory implements Factory<Context> {
  private final ResetPasswordModule module;

  private final Provider<ResetPasswordActivity> activityProvider;

  public ResetPasswordModule_ProvideContextFactory(ResetPasswordModule module,
      Provider<ResetPasswordActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached here, so each get() repeats the lookup.
    return provideContext(module, activityProvider.get());
  }

  public static ResetPasswordModule_ProvideContextFactory create(ResetPasswordModule module,
      Provider<ResetPasswordActivity> activityProvider) {
    return new ResetPasswordModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(ResetPasswordModule instance,
      ResetPasswordActivity activity) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of handing null to a dependent.
    return Preconditions.checkNotNull(instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
