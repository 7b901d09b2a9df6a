/*
 * Supplies a LoginService to Dagger by taking a LoginServiceImpl from the injected provider on
 * each get() and routing it through DomainModule.providesLoginService. The static
 * providesLoginService can be called with an implementation in hand, bypassing the provider.
 * Whether repeated get() calls share one object is decided by the provider's scope, not here.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.services.LoginService;
import com.norremex.prohori.services.LoginServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesLoginServiceFactory implements Factory<LoginService> {
  private final DomainModule module;

  private final Provider<LoginServiceImpl> serviceProvider;

  public DomainModule_ProvidesLoginServiceFactory(DomainModule module,
      Provider<LoginServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoginService get() {
    return providesLoginService(module, serviceProvider.get());
  }

  public static DomainModule_ProvidesLoginServiceFactory create(DomainModule module,
      Provider<LoginServiceImpl> serviceProvider) {
    return new DomainModule_ProvidesLoginServiceFactory(module, serviceProvider);
  }

  public static LoginService providesLoginService(DomainModule instance,
      LoginServiceImpl service) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.providesLoginService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
