/*
 * Supplies the DropdownPresenter binding. get obtains a DropdownPresenterImpl from its provider
 * and returns it through the module's providesDropdownPresenter method. The static helper rejects
 * a null result with a descriptive error, so callers never receive a null presenter, and create is
 * a plain constructor shortcut.
 */
package com.norremex.prohori.ui.dropdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DropdownModule_ProvidesDropdownPresenterFactory implements Factory<DropdownPresenter> {
  private final DropdownModule module;

  private final Provider<DropdownPresenterImpl> presenterProvider;

  public DropdownModule_ProvidesDropdownPresenterFactory(DropdownModule module,
      Provider<DropdownPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DropdownPresenter get() {
    return providesDropdownPresenter(module, presenterProvider.get());
  }

  public static DropdownModule_ProvidesDropdownPresenterFactory create(DropdownModule module,
      Provider<DropdownPresenterImpl> presenterProvider) {
    return new DropdownModule_ProvidesDropdownPresenterFactory(module, presenterProvider);
  }

  public static DropdownPresenter providesDropdownPresenter(DropdownModule instance,
      DropdownPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.providesDropdownPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
