/*
 * Fills the injected fields of GuardResponseActivity from two providers: the preferences helper
 * declared on BaseActivity and the screen's presenter. injectMembers takes a value from each
 * provider on every call. It sets the base-class field before the presenter. The static inject
 * methods let other wiring code set one field without building this object.
 */
package com.norremex.prohori.ui.guardresponse;

import com.norremex.prohori.ui.base.BaseActivity_MembersInjector;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuardResponseActivity_MembersInjector implements MembersInjector<GuardResponseActivity> {
  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  private final Provider<GuardResponsePresenter> presenterProvider;

  public GuardResponseActivity_MembersInjector(Provider<SharedPreferenceUtils> preferenceUtilsProvider, Provider<GuardResponsePresenter> presenterProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuardResponseActivity> create(Provider<SharedPreferenceUtils> preferenceUtilsProvider, Provider<GuardResponsePresenter> presenterProvider) {
    return new GuardResponseActivity_MembersInjector(preferenceUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GuardResponseActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in the activity has to stay non-private for this
   * assignment to compile.
   */
  public static void injectPresenter(GuardResponseActivity instance, GuardResponsePresenter presenter) {
    instance.presenter = presenter;
  }
}
