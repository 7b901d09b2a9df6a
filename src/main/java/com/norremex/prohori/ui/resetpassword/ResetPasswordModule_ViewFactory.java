/*
 * Supplies ResetPasswordView by taking the activity from its provider and passing it through the
 * module, so the view handed to the presenter is the activity instance itself.
 */
package com.norremex.prohori.ui.resetpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ViewFactory implements Factory<ResetPasswordView> {
  private final ResetPasswordModule module;

  private final Provider<ResetPasswordActivity> resetPasswordActivityProvider;

  public ResetPasswordModule_ViewFactory(ResetPasswordModule module,
      Provider<ResetPasswordActivity> resetPasswordActivityProvider) {
    this.module = module;
    this.resetPasswordActivityProvider = resetPasswordActivityProvider;
  }

  @Override
  public ResetPasswordView get() {
    // Fetches the activity on every get(), and nothing is stored beyond the providers.
    return view(module, resetPasswordActivityProvider.get());
  }

  public static ResetPasswordModule_ViewFactory create(ResetPasswordModule module,
      Provider<ResetPasswordActivity> resetPasswordActivityProvider) {
    return new ResetPasswordModule_ViewFactory(module, resetPasswordActivityProvider);
  }

  public static ResetPasswordView view(ResetPasswordModule instance,
      ResetPasswordActivity resetPasswordActivity) {
    // A null from the module method is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.view(resetPasswordActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
