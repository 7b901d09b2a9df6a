/*
 * Fills the prohoriApi field of an existing MessageServiceImpl. injectMembers draws a value from
 * the provider passed at construction. The static injectProhoriApi writes a given value straight
 * into the field, and the factory calls it after building an instance. The direct write works
 * because the field is package-private and both classes share the services package.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageServiceImpl_MembersInjector
    implements MembersInjector<MessageServiceImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public MessageServiceImpl_MembersInjector(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  public static MembersInjector<MessageServiceImpl> create(
      Provider<ProhoriApi> prohoriApiProvider) {
    return new MessageServiceImpl_MembersInjector(prohoriApiProvider);
  }

  @Override
  public void injectMembers(MessageServiceImpl instance) {
    injectProhoriApi(instance, prohoriApiProvider.get());
  }

  public static void injectProhoriApi(MessageServiceImpl instance, ProhoriApi prohoriApi) {
    instance.prohoriApi = prohoriApi;
  }
}
