/*
 * Provides a TaskService to Dagger: each get() obtains a TaskServiceImpl from the provider and
 * passes it through DomainModule.providesTaskService. The static method holds the real work, so it
 * can be used with an existing implementation. Sharing of instances across calls follows the
 * provider's scope.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.services.TaskService;
import com.norremex.prohori.services.TaskServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesTaskServiceFactory implements Factory<TaskService> {
  private final DomainModule module;

  private final Provider<TaskServiceImpl> serviceProvider;

  public DomainModule_ProvidesTaskServiceFactory(DomainModule module,
      Provider<TaskServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TaskService get() {
    return providesTaskService(module, serviceProvider.get());
  }

  public static DomainModule_ProvidesTaskServiceFactory create(DomainModule module,
      Provider<TaskServiceImpl> serviceProvider) {
    return new DomainModule_ProvidesTaskServiceFactory(module, serviceProvider);
  }

  public static TaskService providesTaskService(DomainModule instance, TaskServiceImpl service) {
    // Turns a null return from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesTaskService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
