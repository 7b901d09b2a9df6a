/*
 * Provides a UserService to Dagger by pulling a UserServiceImpl from the provider on every get()
 * and passing it to DomainModule.providesUserService. The static providesUserService wraps the
 * module call alone. Whether the same implementation is reused is left to the provider's scope.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.services.UserService;
import com.norremex.prohori.services.UserServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesUserServiceFactory implements Factory<UserService> {
  private final DomainModule module;

  private final Provider<UserServiceImpl> serviceProvider;

  public DomainModule_ProvidesUserServiceFactory(DomainModule module,
      Provider<UserServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserService get() {
    return providesUserService(module, serviceProvider.get());
  }

  public static DomainModule_ProvidesUserServiceFactory create(DomainModule module,
      Provider<UserServiceImpl> serviceProvider) {
    return new DomainModule_ProvidesUserServiceFactory(module, serviceProvider);
  }

  public static UserService providesUserService(DomainModule instance, UserServiceImpl service) {
    // The module result is null-checked here, throwing NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.providesUserService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
