/*
 * Provides ParentTaskChooserPresenter: get() takes an implementation from presenterProvider and
 * passes it through ParentTaskChooserModule.providesParentTaskChooserPresenter, whose result
 * becomes the binding. create wires the module and provider together, and the static method
 * applies the module without a factory object.
 */
package com.norremex.prohori.ui.parenttasklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns a ParentTaskChooserPresenterImpl into the interface type. Any reuse of instances depends on
 * presenterProvider, since this class keeps none.
 */
public final class ParentTaskChooserModule_ProvidesParentTaskChooserPresenterFactory implements Factory<ParentTaskChooserPresenter> {
  private final ParentTaskChooserModule module;

  private final Provider<ParentTaskChooserPresenterImpl> presenterProvider;

  public ParentTaskChooserModule_ProvidesParentTaskChooserPresenterFactory(ParentTaskChooserModule module,
      Provider<ParentTaskChooserPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ParentTaskChooserPresenter get() {
    return providesParentTaskChooserPresenter(module, presenterProvider.get());
  }

  public static ParentTaskChooserModule_ProvidesParentTaskChooserPresenterFactory create(
      ParentTaskChooserModule module,
      Provider<ParentTaskChooserPresenterImpl> presenterProvider) {
    return new ParentTaskChooserModule_ProvidesParentTaskChooserPresenterFactory(module, presenterProvider);
  }

  public static ParentTaskChooserPresenter providesParentTaskChooserPresenter(ParentTaskChooserModule instance,
      ParentTaskChooserPresenterImpl parentTaskChooserPresenter) {
    // The module may not return null. A null result throws a NullPointerException with the message
    // below instead of reaching the injected field.
    return Preconditions.checkNotNull(instance.providesParentTaskChooserPresenter(parentTaskChooserPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
