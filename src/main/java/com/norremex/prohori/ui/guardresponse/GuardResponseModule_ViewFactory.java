/*
 * Supplies GuardResponseView by taking the activity from guardResponseActivityProvider and passing
 * it through GuardResponseModule.view. The presenter's progress and toast calls therefore reach
 * that activity. get asks the provider on every call, and the static view method turns a null
 * return into a NullPointerException.
 */
package com.norremex.prohori.ui.guardresponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuardResponseModule_ViewFactory implements Factory<GuardResponseView> {
  private final GuardResponseModule module;

  private final Provider<GuardResponseActivity> guardResponseActivityProvider;

  public GuardResponseModule_ViewFactory(GuardResponseModule module,
      Provider<GuardResponseActivity> guardResponseActivityProvider) {
    this.module = module;
    this.guardResponseActivityProvider = guardResponseActivityProvider;
  }

  @Override
  public GuardResponseView get() {
    return view(module, guardResponseActivityProvider.get());
  }

  public static GuardResponseModule_ViewFactory create(GuardResponseModule module,
      Provider<GuardResponseActivity> guardResponseActivityProvider) {
    return new GuardResponseModule_ViewFactory(module, guardResponseActivityProvider);
  }

  public static GuardResponseView view(GuardResponseModule instance,
      GuardResponseActivity guardResponseActivity) {
    return Preconditions.checkNotNull(instance.view(guardResponseActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
