/*
 * Produces UserServiceImpl instances for dagger: get() calls the no-argument constructor, then
 * assigns prohoriApi through the members injector with a value drawn from the provider each time.
 * The static create and newInstance offer the same steps without a factory instance.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserServiceImpl_Factory implements Factory<UserServiceImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public UserServiceImpl_Factory(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  @Override
  public UserServiceImpl get() {
    UserServiceImpl instance = newInstance();
    // Construction must come first because the field is written on the new object; without this
    // step prohoriApi stays null.
    UserServiceImpl_MembersInjector.injectProhoriApi(instance, prohoriApiProvider.get());
    return instance;
  }

  public static UserServiceImpl_Factory create(Provider<ProhoriApi> prohoriApiProvider) {
    return new UserServiceImpl_Factory(prohoriApiProvider);
  }

  public static UserServiceImpl newInstance() {
    return new UserServiceImpl();
  }
}
