/*
 * Fills the injected fields of the reset-password activity: first the preference helper declared
 * in BaseActivity, then the presenter. Providers are held and asked for a value on each
 * injectMembers call, so the instances come from whatever scope those providers apply.
 */
package com.norremex.prohori.ui.resetpassword;

import com.norremex.prohori.ui.base.BaseActivity_MembersInjector;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  private final Provider<ResetPasswordPresenter> passwordPresenterProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<ResetPasswordPresenter> passwordPresenterProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.passwordPresenterProvider = passwordPresenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<ResetPasswordPresenter> passwordPresenterProvider) {
    return new ResetPasswordActivity_MembersInjector(preferenceUtilsProvider, passwordPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The inherited field is set first, then the presenter, and both values come from their
    // providers at this call.
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectPasswordPresenter(instance, passwordPresenterProvider.get());
  }

  /**
   * This method is static, so it can set the presenter field without an injector instance.
   */
  public static void injectPasswordPresenter(ResetPasswordActivity instance,
      ResetPasswordPresenter passwordPresenter) {
    instance.passwordPresenter = passwordPresenter;
  }
}
