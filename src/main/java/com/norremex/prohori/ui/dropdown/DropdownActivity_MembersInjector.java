/*
 * Fills the injected fields of a DropdownActivity. injectMembers asks each provider for one value
 * per call, hands the preference utilities to the base-activity injector, and writes the presenter
 * into the activity's field.
 */
package com.norremex.prohori.ui.dropdown;

import com.norremex.prohori.ui.base.BaseActivity_MembersInjector;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropdownActivity_MembersInjector implements MembersInjector<DropdownActivity> {
  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  private final Provider<DropdownPresenter> presenterProvider;

  public DropdownActivity_MembersInjector(Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<DropdownPresenter> presenterProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DropdownActivity> create(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<DropdownPresenter> presenterProvider) {
    return new DropdownActivity_MembersInjector(preferenceUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DropdownActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This direct assignment works because presenter is package-private and this class shares its
   * package.
   */
  public static void injectPresenter(DropdownActivity instance, DropdownPresenter presenter) {
    instance.presenter = presenter;
  }
}
