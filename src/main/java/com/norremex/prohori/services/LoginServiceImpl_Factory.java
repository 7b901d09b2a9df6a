/*
 * Builds LoginServiceImpl instances for the injector. get constructs the service and then assigns
 * its prohoriApi field from the provider, which is queried on every get call. newInstance skips
 * the assignment, leaving prohoriApi null until someone injects it.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginServiceImpl_Factory implements Factory<LoginServiceImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public LoginServiceImpl_Factory(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  @Override
  public LoginServiceImpl get() {
    LoginServiceImpl instance = new LoginServiceImpl();
    // The field is set after construction because the service takes its dependency as a field, not
    // through its constructor.
    LoginServiceImpl_MembersInjector.injectProhoriApi(instance, prohoriApiProvider.get());
    return instance;
  }

  public static LoginServiceImpl_Factory create(
      Provider<ProhoriApi> prohoriApiProvider) {
    return new LoginServiceImpl_Factory(prohoriApiProvider);
  }

  public static LoginServiceImpl newInstance() {
    return new LoginServiceImpl();
  }
}
