/*
 * Sets the three injected fields of an existing ResetPasswordPresenterImpl from providers, in the
 * order view, user service, context. Each static inject method writes a single field, and
 * ResetPasswordPresenterImpl_Factory calls these same methods after constructing a presenter, so
 * both paths fill the fields the same way.
 */
package com.norremex.prohori.ui.resetpassword;

import android.content.Context;

import com.norremex.prohori.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordPresenterImpl_MembersInjector implements MembersInjector<ResetPasswordPresenterImpl> {
  private final Provider<ResetPasswordView> resetPasswordViewProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Context> contextProvider;

  public ResetPasswordPresenterImpl_MembersInjector(
      Provider<ResetPasswordView> resetPasswordViewProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
    this.resetPasswordViewProvider = resetPasswordViewProvider;
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ResetPasswordPresenterImpl> create(
      Provider<ResetPasswordView> resetPasswordViewProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
    return new ResetPasswordPresenterImpl_MembersInjector(resetPasswordViewProvider, userServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(ResetPasswordPresenterImpl instance) {
    injectResetPasswordView(instance, resetPasswordViewProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class is in the same package as
   * the presenter.
   */
  public static void injectResetPasswordView(ResetPasswordPresenterImpl instance,
      ResetPasswordView resetPasswordView) {
    instance.resetPasswordView = resetPasswordView;
  }

  public static void injectUserService(ResetPasswordPresenterImpl instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectContext(ResetPasswordPresenterImpl instance, Context context) {
    instance.context = context;
  }
}
