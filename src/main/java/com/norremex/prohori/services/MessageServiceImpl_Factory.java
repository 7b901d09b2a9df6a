package com.norremex.prohori.services;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MessageServiceImpl instances for the injector. get constructs the service and then sets
 * its prohoriApi field from the provider, which it asks for a value each time. newInstance returns
 * a service with prohoriApi left null, which needs injecting before sendMessage is called.
 */
public final class MessageServiceImpl_Factory implements Factory<MessageServiceImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public MessageServiceImpl_Factory(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  @Override
  public MessageServiceImpl get() {
    MessageServiceImpl instance = new MessageServiceImpl();
    // The field is assigned after construction because the dependency is a field rather than a
    // constructor parameter.
    MessageServiceImpl_MembersInjector.injectProhoriApi(instance, prohoriApiProvider.get());
    return instance;
  }

  public static MessageServiceImpl_Factory create(
      Provider<ProhoriApi> prohoriApiProvider) {
    return new MessageServiceImpl_Factory(prohoriApiProvider);
  }

  public static MessageServiceImpl newInstance() {
    return new MessageServiceImpl();
  }
}
