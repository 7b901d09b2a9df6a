/*
 * Supplies a DashboardService to Dagger on each get() by taking a DashboardServiceImpl from the
 * injected provider and passing it to DomainModule.providesDashboardService. The provider is asked
 * again on every call, so whether callers share one implementation depends on that provider's
 * scope. The static helper does the module call by itself, which lets code that already holds an
 * implementation skip the provider.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.services.DashboardService;
import com.norremex.prohori.services.DashboardServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesDashboardServiceFactory implements Factory<DashboardService> {
  private final DomainModule module;

  private final Provider<DashboardServiceImpl> serviceProvider;

  public DomainModule_ProvidesDashboardServiceFactory(DomainModule module,
      Provider<DashboardServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DashboardService get() {
    return providesDashboardService(module, serviceProvider.get());
  }

  public static DomainModule_ProvidesDashboardServiceFactory create(DomainModule module,
      Provider<DashboardServiceImpl> serviceProvider) {
    return new DomainModule_ProvidesDashboardServiceFactory(module, serviceProvider);
  }

  public static DashboardService providesDashboardService(DomainModule instance,
      DashboardServiceImpl service) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so a null service is never handed out.
    return Preconditions.checkNotNull(instance.providesDashboardService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
