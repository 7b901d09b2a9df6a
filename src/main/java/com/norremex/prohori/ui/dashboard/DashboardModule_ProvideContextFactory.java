/*
 * Dagger factory that produces the Context binding by taking the activity from its provider and
 * passing it through DashboardModule.provideContext. A null result is rejected, so callers of get
 * never receive null.
 */
package com.norremex.prohori.ui.dashboard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideContextFactory implements Factory<Context> {
  private final DashboardModule module;

  private final Provider<DashboardActivity> activityProvider;

  public DashboardModule_ProvideContextFactory(
      DashboardModule module, Provider<DashboardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // The activity is fetched from the provider on every get call; nothing is cached in this
    // factory.
    return provideContext(module, activityProvider.get());
  }

  public static DashboardModule_ProvideContextFactory create(
      DashboardModule module, Provider<DashboardActivity> activityProvider) {
    return new DashboardModule_ProvideContextFactory(module, activityProvider);
  }

  /**
   * Static form usable without a factory instance; Dagger's checkNotNull throws a
   * NullPointerException carrying the message when the module returns null.
   */
  public static Context provideContext(DashboardModule instance, DashboardActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideContext(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
