/*
 * Supplies ResetPasswordPresenter by getting a fully injected ResetPasswordPresenterImpl from its
 * provider. It passes that object through the module, which returns it as the interface type.
 */
package com.norremex.prohori.ui.resetpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvidesResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
  private final ResetPasswordModule module;

  private final Provider<ResetPasswordPresenterImpl> presenterProvider;

  public ResetPasswordModule_ProvidesResetPasswordPresenterFactory(ResetPasswordModule module,
      Provider<ResetPasswordPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Each call gets the implementation through presenterProvider, and whether it is new each time
    // depends on that provider.
    return providesResetPasswordPresenter(module, presenterProvider.get());
  }

  public static ResetPasswordModule_ProvidesResetPasswordPresenterFactory create(
      ResetPasswordModule module,
      Provider<ResetPasswordPresenterImpl> presenterProvider) {
    return new ResetPasswordModule_ProvidesResetPasswordPresenterFactory(module, presenterProvider);
  }

  public static ResetPasswordPresenter providesResetPasswordPresenter(ResetPasswordModule instance,
      ResetPasswordPresenterImpl resetPasswordPresenter) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesResetPasswordPresenter(resetPasswordPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
