/*
 * Supplies the DropdownView binding. get asks the provider for the activity and returns it through
 * DropdownModule.view, so the view is that same activity. A null from the module method raises an
 * error carrying the quoted message rather than being returned.
 */
package com.norremex.prohori.ui.dropdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DropdownModule_ViewFactory implements Factory<DropdownView> {
  private final DropdownModule module;

  private final Provider<DropdownActivity> dropdownActivityProvider;

  public DropdownModule_ViewFactory(DropdownModule module,
      Provider<DropdownActivity> dropdownActivityProvider) {
    this.module = module;
    this.dropdownActivityProvider = dropdownActivityProvider;
  }

  @Override
  public DropdownView get() {
    return view(module, dropdownActivityProvider.get());
  }

  public static DropdownModule_ViewFactory create(DropdownModule module,
      Provider<DropdownActivity> dropdownActivityProvider) {
    return new DropdownModule_ViewFactory(module, dropdownActivityProvider);
  }

  public static DropdownView view(DropdownModule instance, DropdownActivity dropdownActivity) {
    return Preconditions.checkNotNull(instance.view(dropdownActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
