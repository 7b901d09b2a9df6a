/*
 * Builds a ResetPasswordPresenterImpl in two steps. The no-argument constructor runs first, then
 * the view, user service and context are fetched from their providers and written into the
 * instance's fields. Every get() creates a new presenter, and nothing here caches it.
 */
package com.norremex.prohori.ui.resetpassword;

import android.content.Context;

import com.norremex.prohori.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenterImpl_Factory implements Factory<ResetPasswordPresenterImpl> {
  private final Provider<ResetPasswordView> resetPasswordViewProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Context> contextProvider;

  public ResetPasswordPresenterImpl_Factory(
      Provider<ResetPasswordView> resetPasswordViewProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
    this.resetPasswordViewProvider = resetPasswordViewProvider;
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResetPasswordPresenterImpl get() {
    // newInstance leaves all three fields null, so the instance must not be handed out before the
    // injections below.
    ResetPasswordPresenterImpl instance = newInstance();
    ResetPasswordPresenterImpl_MembersInjector.injectResetPasswordView(instance, resetPasswordViewProvider.get());
    ResetPasswordPresenterImpl_MembersInjector.injectUserService(instance, userServiceProvider.get());
    // The order of the three injections does not matter to the presenter, because it reads its
    // fields only when the button is clicked.
    ResetPasswordPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ResetPasswordPresenterImpl_Factory create(
      Provider<ResetPasswordView> resetPasswordViewProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
    return new ResetPasswordPresenterImpl_Factory(resetPasswordViewProvider, userServiceProvider, contextProvider);
  }

  public static ResetPasswordPresenterImpl newInstance() {
    return new ResetPasswordPresenterImpl();
  }
}
