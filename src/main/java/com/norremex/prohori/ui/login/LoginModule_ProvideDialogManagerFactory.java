/*
 * Factory for the DialogManager. get asks the context provider for a Context on each call and
 * passes it to the module, which constructs a new manager every time. A null result is rejected
 * with a NullPointerException holding the quoted message.
 */
package com.norremex.prohori.ui.login;

import android.content.Context;

import com.norremex.prohori.ui.dialog.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
  private final LoginModule module;

  private final Provider<Context> contextProvider;

  public LoginModule_ProvideDialogManagerFactory(LoginModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogManager get() {
    return provideDialogManager(module, contextProvider.get());
  }

  public static LoginModule_ProvideDialogManagerFactory create(LoginModule module,
      Provider<Context> contextProvider) {
    return new LoginModule_ProvideDialogManagerFactory(module, contextProvider);
  }

  /**
   * Static path that skips the provider when the caller already has a module and a context.
   */
  public static DialogManager provideDialogManager(LoginModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDialogManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
