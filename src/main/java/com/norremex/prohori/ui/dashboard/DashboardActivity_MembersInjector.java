/*
 * Fills a DashboardActivity's injected fields from two providers, first the base class's
 * preference utilities and then the presenter.
 */
package com.norremex.prohori.ui.dashboard;

import com.norremex.prohori.ui.base.BaseActivity_MembersInjector;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  private final Provider<DashboardPresenter> presenterProvider;

  public DashboardActivity_MembersInjector(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<DashboardPresenter> presenterProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<DashboardPresenter> presenterProvider) {
    return new DashboardActivity_MembersInjector(preferenceUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Base class fields are injected first, through the base class's own injector, and the
    // activity's own field follows.
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must stay non-private and in this package.
   */
  public static void injectPresenter(DashboardActivity instance, DashboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
