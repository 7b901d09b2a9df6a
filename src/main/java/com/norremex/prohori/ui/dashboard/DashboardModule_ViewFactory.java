/*
 * Dagger factory for the DashboardView binding: get takes the activity from its provider and
 * returns it through DashboardModule.view, with a non-null check.
 */
package com.norremex.prohori.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ViewFactory implements Factory<DashboardView> {
  private final DashboardModule module;

  private final Provider<DashboardActivity> dashboardActivityProvider;

  public DashboardModule_ViewFactory(
      DashboardModule module, Provider<DashboardActivity> dashboardActivityProvider) {
    this.module = module;
    this.dashboardActivityProvider = dashboardActivityProvider;
  }

  @Override
  public DashboardView get() {
    // Each get asks the provider again, so the instance returned follows that provider's scoping.
    return view(module, dashboardActivityProvider.get());
  }

  public static DashboardModule_ViewFactory create(
      DashboardModule module, Provider<DashboardActivity> dashboardActivityProvider) {
    return new DashboardModule_ViewFactory(module, dashboardActivityProvider);
  }

  public static DashboardView view(DashboardModule instance, DashboardActivity dashboardActivity) {
    // Because the module returns the activity itself, the check fails only when the provider
    // supplied null.
    return Preconditions.checkNotNull(
        instance.view(dashboardActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
