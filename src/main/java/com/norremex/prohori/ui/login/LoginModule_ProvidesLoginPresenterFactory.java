/*
 * Factory that exposes LoginPresenterImpl under the LoginPresenter interface. Each get pulls an
 * implementation from its provider and returns it through the module's binding method. A null
 * result fails with the quoted message, so callers never receive null.
 */
package com.norremex.prohori.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidesLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginPresenterImpl> presenterProvider;

  public LoginModule_ProvidesLoginPresenterFactory(LoginModule module,
      Provider<LoginPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginPresenter get() {
    return providesLoginPresenter(module, presenterProvider.get());
  }

  public static LoginModule_ProvidesLoginPresenterFactory create(LoginModule module,
      Provider<LoginPresenterImpl> presenterProvider) {
    return new LoginModule_ProvidesLoginPresenterFactory(module, presenterProvider);
  }

  /**
   * Usable on its own when a module and an implementation are already available.
   */
  public static LoginPresenter providesLoginPresenter(LoginModule instance,
      LoginPresenterImpl loginPresenterImpl) {
    return Preconditions.checkNotNull(instance.providesLoginPresenter(loginPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
