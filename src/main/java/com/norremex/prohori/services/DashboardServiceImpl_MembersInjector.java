/*
 * Fills the prohoriApi field of an existing DashboardServiceImpl. injectMembers takes a value from
 * the provider held since construction. The static injectProhoriApi assigns a supplied value
 * directly, and the factory uses it right after creating an instance. The direct write works
 * because the field is package-private and both classes share the services package.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardServiceImpl_MembersInjector
    implements MembersInjector<DashboardServiceImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public DashboardServiceImpl_MembersInjector(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  public static MembersInjector<DashboardServiceImpl> create(
      Provider<ProhoriApi> prohoriApiProvider) {
    return new DashboardServiceImpl_MembersInjector(prohoriApiProvider);
  }

  @Override
  public void injectMembers(DashboardServiceImpl instance) {
    injectProhoriApi(instance, prohoriApiProvider.get());
  }

  public static void injectProhoriApi(DashboardServiceImpl instance, ProhoriApi prohoriApi) {
    instance.prohoriApi = prohoriApi;
  }
}
