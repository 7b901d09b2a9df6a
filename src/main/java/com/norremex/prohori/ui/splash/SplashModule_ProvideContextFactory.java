/*
 * Supplies the Context binding by taking a SplashActivity from its provider and passing it through
 * SplashModule.provideContext, rejecting a null result.
 */
package com.norremex.prohori.ui.splash;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideContextFactory implements Factory<Context> {
  private final SplashModule module;

  private final Provider<SplashActivity> activityProvider;

  public SplashModule_ProvideContextFactory(
      SplashModule module, Provider<SplashActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // Asks activityProvider on every get(), so the result follows whatever that provider returns.
    return provideContext(module, activityProvider.get());
  }

  public static SplashModule_ProvideContextFactory create(
      SplashModule module, Provider<SplashActivity> activityProvider) {
    return new SplashModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(SplashModule module, SplashActivity activity) {
    // A null from the module method stops here with the quoted message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideContext(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
