/*
 * Builds a MessageService for Dagger by asking the injected provider for a MessageServiceImpl and
 * handing it to DomainModule.providesMessageService. get() repeats the provider lookup each time.
 * create() only wraps the two dependencies, and the static providesMessageService performs the
 * module call on its own.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.services.MessageService;
import com.norremex.prohori.services.MessageServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesMessageServiceFactory implements Factory<MessageService> {
  private final DomainModule module;

  private final Provider<MessageServiceImpl> serviceProvider;

  public DomainModule_ProvidesMessageServiceFactory(DomainModule module,
      Provider<MessageServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MessageService get() {
    return providesMessageService(module, serviceProvider.get());
  }

  public static DomainModule_ProvidesMessageServiceFactory create(DomainModule module,
      Provider<MessageServiceImpl> serviceProvider) {
    return new DomainModule_ProvidesMessageServiceFactory(module, serviceProvider);
  }

  public static MessageService providesMessageService(DomainModule instance,
      MessageServiceImpl service) {
    // Fails fast with NullPointerException if the module returns null, since the binding is not
    // marked @Nullable.
    return Preconditions.checkNotNull(instance.providesMessageService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
