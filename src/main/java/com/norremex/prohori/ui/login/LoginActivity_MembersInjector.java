/*
 * Fills a LoginActivity's injected fields from two providers: first the preference helper declared
 * on the base activity, then the login presenter. Each provider is asked for a value on every
 * injection.
 */
package com.norremex.prohori.ui.login;

import com.norremex.prohori.ui.base.BaseActivity_MembersInjector;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(preferenceUtilsProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginActivity instance,
      LoginPresenter loginPresenter) {
    // A direct field write, so loginPresenter must stay non-private and in this package.
    instance.loginPresenter = loginPresenter;
  }
}
