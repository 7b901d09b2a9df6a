/*
 * Fills the prohoriApi field of an existing LoginServiceImpl. injectMembers takes a value from the
 * stored provider. The static injectProhoriApi writes a supplied value directly, and the factory
 * calls it right after construction. The direct write works because the field is package-private
 * and both classes sit in the services package.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginServiceImpl_MembersInjector
    implements MembersInjector<LoginServiceImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public LoginServiceImpl_MembersInjector(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  public static MembersInjector<LoginServiceImpl> create(
      Provider<ProhoriApi> prohoriApiProvider) {
    return new LoginServiceImpl_MembersInjector(prohoriApiProvider);
  }

  @Override
  public void injectMembers(LoginServiceImpl instance) {
    injectProhoriApi(instance, prohoriApiProvider.get());
  }

  public static void injectProhoriApi(LoginServiceImpl instance, ProhoriApi prohoriApi) {
    instance.prohoriApi = prohoriApi;
  }
}
