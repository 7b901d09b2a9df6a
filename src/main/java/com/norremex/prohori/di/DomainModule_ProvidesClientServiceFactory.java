/*
 * Factory for ClientService: it obtains a ClientServiceImpl from its provider and hands it to
 * DomainModule.providesClientService, which returns it as the interface.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.services.ClientService;
import com.norremex.prohori.services.ClientServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesClientServiceFactory implements Factory<ClientService> {
  private final DomainModule module;

  private final Provider<ClientServiceImpl> serviceProvider;

  public DomainModule_ProvidesClientServiceFactory(DomainModule module,
      Provider<ClientServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Calls serviceProvider.get each time; whether that yields a fresh ClientServiceImpl or a shared
   * one depends on the provider passed to create.
   */
  @Override
  public ClientService get() {
    return providesClientService(module, serviceProvider.get());
  }

  public static DomainModule_ProvidesClientServiceFactory create(DomainModule module,
      Provider<ClientServiceImpl> serviceProvider) {
    return new DomainModule_ProvidesClientServiceFactory(module, serviceProvider);
  }

  /**
   * Null from the module method is turned into a NullPointerException here.
   */
  public static ClientService providesClientService(DomainModule instance, ClientServiceImpl service) {
    return Preconditions.checkNotNull(instance.providesClientService(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
