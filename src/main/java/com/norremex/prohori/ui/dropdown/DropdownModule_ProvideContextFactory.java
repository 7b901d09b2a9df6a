/*
 * Supplies the Context binding by asking the activity provider for the activity and passing it
 * through DropdownModule.provideContext. The static provideContext guards the result: a null
 * return from the module method fails with the quoted message instead of being handed on.
 */
package com.norremex.prohori.ui.dropdown;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DropdownModule_ProvideContextFactory implements Factory<Context> {
  private final DropdownModule module;

  private final Provider<DropdownActivity> activityProvider;

  public DropdownModule_ProvideContextFactory(DropdownModule module,
      Provider<DropdownActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static DropdownModule_ProvideContextFactory create(DropdownModule module,
      Provider<DropdownActivity> activityProvider) {
    return new DropdownModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(DropdownModule instance, DropdownActivity dropdownActivity) {
    return Preconditions.checkNotNull(instance.provideContext(dropdownActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
