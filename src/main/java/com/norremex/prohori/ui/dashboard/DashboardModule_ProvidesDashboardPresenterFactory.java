/*
 * Dagger factory for the DashboardPresenter binding: get obtains a DashboardPresenterImpl from its
 * provider and hands it to the module, which returns it as the interface type.
 */
package com.norremex.prohori.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidesDashboardPresenterFactory
    implements Factory<DashboardPresenter> {
  private final DashboardModule module;

  private final Provider<DashboardPresenterImpl> presenterProvider;

  public DashboardModule_ProvidesDashboardPresenterFactory(
      DashboardModule module, Provider<DashboardPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Whether each call yields a new or shared DashboardPresenterImpl depends only on the provider
    // passed in; this factory adds no caching.
    return providesDashboardPresenter(module, presenterProvider.get());
  }

  public static DashboardModule_ProvidesDashboardPresenterFactory create(
      DashboardModule module, Provider<DashboardPresenterImpl> presenterProvider) {
    return new DashboardModule_ProvidesDashboardPresenterFactory(module, presenterProvider);
  }

  public static DashboardPresenter providesDashboardPresenter(
      DashboardModule instance, DashboardPresenterImpl dashboardPresenterImpl) {
    // The module simply returns its argument, so a null here can come only from the provider, and
    // checkNotNull turns it into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesDashboardPresenter(dashboardPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
