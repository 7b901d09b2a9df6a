/*
 * Builds a GuardResponsePresenterImpl through its empty constructor and then fills its three
 * injected fields from the providers, because the class uses field injection rather than
 * constructor parameters. Each get makes a new instance and asks every provider again. create and
 * newInstance are static helpers for the component.
 */
package com.norremex.prohori.ui.guardresponse;

import android.content.Context;

import com.norremex.prohori.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardResponsePresenterImpl_Factory implements Factory<GuardResponsePresenterImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<GuardResponseView> guardResponseViewProvider;

  private final Provider<Context> contextProvider;

  public GuardResponsePresenterImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<GuardResponseView> guardResponseViewProvider, Provider<Context> contextProvider) {
    this.userServiceProvider = userServiceProvider;
    this.guardResponseViewProvider = guardResponseViewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuardResponsePresenterImpl get() {
    // The fields are assigned only after construction, so the constructor cannot use userService,
    // guardResponseView or context. All three are set before the instance is returned.
    GuardResponsePresenterImpl instance = newInstance();
    GuardResponsePresenterImpl_MembersInjector.injectUserService(instance, userServiceProvider.get());
    GuardResponsePresenterImpl_MembersInjector.injectGuardResponseView(instance, guardResponseViewProvider.get());
    GuardResponsePresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static GuardResponsePresenterImpl_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<GuardResponseView> guardResponseViewProvider, Provider<Context> contextProvider) {
    return new GuardResponsePresenterImpl_Factory(userServiceProvider, guardResponseViewProvider, contextProvider);
  }

  public static GuardResponsePresenterImpl newInstance() {
    return new GuardResponsePresenterImpl();
  }
}
