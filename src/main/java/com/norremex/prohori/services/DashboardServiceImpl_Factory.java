/*
 * Builds DashboardServiceImpl instances for the injector. get constructs the service and then sets
 * its prohoriApi field from a value the provider supplies on each call. newInstance returns a
 * service with that field left null, so a caller using it must inject the field itself.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardServiceImpl_Factory implements Factory<DashboardServiceImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public DashboardServiceImpl_Factory(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  @Override
  public DashboardServiceImpl get() {
    DashboardServiceImpl instance = new DashboardServiceImpl();
    // The field is filled after construction because the service's dependency is a field, not a
    // constructor parameter.
    DashboardServiceImpl_MembersInjector.injectProhoriApi(instance, prohoriApiProvider.get());
    return instance;
  }

  public static DashboardServiceImpl_Factory create(
      Provider<ProhoriApi> prohoriApiProvider) {
    return new DashboardServiceImpl_Factory(prohoriApiProvider);
  }

  public static DashboardServiceImpl newInstance() {
    return new DashboardServiceImpl();
  }
}
