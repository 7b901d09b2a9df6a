/*
 * Supplies SplashView by passing the SplashActivity from its provider through SplashModule.view,
 * so the presenter's view is the activity itself.
 */
package com.norremex.prohori.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ViewFactory implements Factory<SplashView> {
  private final SplashModule module;

  private final Provider<SplashActivity> splashActivityProvider;

  public SplashModule_ViewFactory(
      SplashModule module, Provider<SplashActivity> splashActivityProvider) {
    this.module = module;
    this.splashActivityProvider = splashActivityProvider;
  }

  @Override
  public SplashView get() {
    // Asks splashActivityProvider on every get() rather than keeping the first result.
    return view(module, splashActivityProvider.get());
  }

  public static SplashModule_ViewFactory create(
      SplashModule module, Provider<SplashActivity> splashActivityProvider) {
    return new SplashModule_ViewFactory(module, splashActivityProvider);
  }

  public static SplashView view(SplashModule module, SplashActivity splashActivity) {
    // Checks the module's result for null and fails with the quoted message if it is null.
    return Preconditions.checkNotNull(
        module.view(splashActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
