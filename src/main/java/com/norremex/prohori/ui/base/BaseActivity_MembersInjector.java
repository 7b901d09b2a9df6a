/*
 * Dagger member injector that fills BaseActivity's preferenceUtils field. injectMembers asks the
 * provider for an instance on each call and hands it to the static injectPreferenceUtils, which
 * can also be called directly with a value already in hand. The direct field assignment works
 * because the field is package-private.
 */
package com.norremex.prohori.ui.base;

import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  public BaseActivity_MembersInjector(Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
    return new BaseActivity_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  public static void injectPreferenceUtils(BaseActivity instance,
      SharedPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
