/*
 * Assigns the injected fields of an existing GuardResponsePresenterImpl: the UserService, the
 * GuardResponseView and the Context. injectMembers takes one value from each provider per call.
 * The static inject methods each set a single field, and GuardResponsePresenterImpl_Factory reuses
 * them after it constructs the instance. They write the fields directly, so those fields must stay
 * non-private and non-final.
 */
package com.norremex.prohori.ui.guardresponse;

import android.content.Context;

import com.norremex.prohori.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuardResponsePresenterImpl_MembersInjector implements MembersInjector<GuardResponsePresenterImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<GuardResponseView> guardResponseViewProvider;

  private final Provider<Context> contextProvider;

  public GuardResponsePresenterImpl_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<GuardResponseView> guardResponseViewProvider, Provider<Context> contextProvider) {
    this.userServiceProvider = userServiceProvider;
    this.guardResponseViewProvider = guardResponseViewProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GuardResponsePresenterImpl> create(
      Provider<UserService> userServiceProvider,
      Provider<GuardResponseView> guardResponseViewProvider, Provider<Context> contextProvider) {
    return new GuardResponsePresenterImpl_MembersInjector(userServiceProvider, guardResponseViewProvider, contextProvider);
  }

  @Override
  public void injectMembers(GuardResponsePresenterImpl instance) {
    injectUserService(instance, userServiceProvider.get());
    injectGuardResponseView(instance, guardResponseViewProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectUserService(GuardResponsePresenterImpl instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectGuardResponseView(GuardResponsePresenterImpl instance,
      GuardResponseView guardResponseView) {
    instance.guardResponseView = guardResponseView;
  }

  /**
   * In this screen the bound Context is the activity, as GuardResponseModule.provideContext
   * returns it, so the presenter's getString calls resolve through the activity.
   */
  public static void injectContext(GuardResponsePresenterImpl instance, Context context) {
    instance.context = context;
  }
}
