/*
 * Fills the prohoriApi field of an existing ClientServiceImpl. injectMembers draws a value from
 * the provider it was built with. The static injectProhoriApi assigns a given value directly, and
 * the factory calls it right after constructing an instance. The direct write works because the
 * field is package-private and both classes live in the services package.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientServiceImpl_MembersInjector implements MembersInjector<ClientServiceImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public ClientServiceImpl_MembersInjector(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  public static MembersInjector<ClientServiceImpl> create(
      Provider<ProhoriApi> prohoriApiProvider) {
    return new ClientServiceImpl_MembersInjector(prohoriApiProvider);
  }

  @Override
  public void injectMembers(ClientServiceImpl instance) {
    injectProhoriApi(instance, prohoriApiProvider.get());
  }

  public static void injectProhoriApi(ClientServiceImpl instance, ProhoriApi prohoriApi) {
    instance.prohoriApi = prohoriApi;
  }
}
