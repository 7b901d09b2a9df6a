/*
 * Supplies SplashPresenter by taking a SplashPresenterImpl from its provider and returning it
 * through SplashModule.providesSplashPresenter, so callers see only the interface.
 */
package com.norremex.prohori.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesSplashPresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashPresenterImpl> presenterProvider;

  public SplashModule_ProvidesSplashPresenterFactory(
      SplashModule module, Provider<SplashPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each get() asks presenterProvider for an implementation; whether that is a new object
    // depends on that provider.
    return providesSplashPresenter(module, presenterProvider.get());
  }

  public static SplashModule_ProvidesSplashPresenterFactory create(
      SplashModule module, Provider<SplashPresenterImpl> presenterProvider) {
    return new SplashModule_ProvidesSplashPresenterFactory(module, presenterProvider);
  }

  public static SplashPresenter providesSplashPresenter(
      SplashModule module, SplashPresenterImpl presenter) {
    // Checks the module's result for null and fails with the quoted message if it is null.
    return Preconditions.checkNotNull(
        module.providesSplashPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
