/*
 * Builds ClientServiceImpl instances for the injector. get constructs the service and then fills
 * its prohoriApi field from the provider, which is asked for a value on every get call.
 * newInstance skips that step and returns a service whose prohoriApi is still null.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientServiceImpl_Factory implements Factory<ClientServiceImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public ClientServiceImpl_Factory(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  @Override
  public ClientServiceImpl get() {
    ClientServiceImpl instance = new ClientServiceImpl();
    // The field is filled after construction because the service's only dependency is a field, not
    // a constructor parameter.
    ClientServiceImpl_MembersInjector.injectProhoriApi(instance, prohoriApiProvider.get());
    return instance;
  }

  public static ClientServiceImpl_Factory create(
      Provider<ProhoriApi> prohoriApiProvider) {
    return new ClientServiceImpl_Factory(prohoriApiProvider);
  }

  public static ClientServiceImpl newInstance() {
    return new ClientServiceImpl();
  }
}
