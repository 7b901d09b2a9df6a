/*
 * Assigns the prohoriApi field of an existing UserServiceImpl. injectMembers takes the value from
 * the stored provider, while the static injectProhoriApi accepts it directly and is the step the
 * factory reuses. Setting the package-visible field directly means both classes must share this
 * package.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserServiceImpl_MembersInjector implements MembersInjector<UserServiceImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public UserServiceImpl_MembersInjector(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  public static MembersInjector<UserServiceImpl> create(Provider<ProhoriApi> prohoriApiProvider) {
    return new UserServiceImpl_MembersInjector(prohoriApiProvider);
  }

  @Override
  public void injectMembers(UserServiceImpl instance) {
    injectProhoriApi(instance, prohoriApiProvider.get());
  }

  public static void injectProhoriApi(UserServiceImpl instance, ProhoriApi prohoriApi) {
    // Replaces any earlier value, so a second injection leaves the latest ProhoriApi in place.
    instance.prohoriApi = prohoriApi;
  }
}
