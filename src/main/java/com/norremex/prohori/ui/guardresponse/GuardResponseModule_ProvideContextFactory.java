/*
 * Supplies a Context by passing the activity from contextProvider through
 * GuardResponseModule.provideContext. get asks the provider again on every call. The static
 * provideContext throws a NullPointerException with the given message if the module returns null,
 * because that provides method is not marked nullable.
 */
package com.norremex.prohori.ui.guardresponse;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuardResponseModule_ProvideContextFactory implements Factory<Context> {
  private final GuardResponseModule module;

  private final Provider<GuardResponseActivity> contextProvider;

  public GuardResponseModule_ProvideContextFactory(GuardResponseModule module,
      Provider<GuardResponseActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // The module returns the activity unchanged, so the Context the presenter uses for string
    // lookups is this screen's activity.
    return provideContext(module, contextProvider.get());
  }

  public static GuardResponseModule_ProvideContextFactory create(GuardResponseModule module,
      Provider<GuardResponseActivity> contextProvider) {
    return new GuardResponseModule_ProvideContextFactory(module, contextProvider);
  }

  public static Context provideContext(GuardResponseModule instance,
      GuardResponseActivity context) {
    return Preconditions.checkNotNull(instance.provideContext(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
