/*
 * Supplies ParentTaskChooserView. get() takes the current activity from
 * parentTaskChooserActivityProvider and returns whatever ParentTaskChooserModule.view makes of it,
 * so the view binding follows that activity. The static view method lets the module be applied
 * without building this factory.
 */
package com.norremex.prohori.ui.parenttasklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentTaskChooserModule_ViewFactory implements Factory<ParentTaskChooserView> {
  private final ParentTaskChooserModule module;

  private final Provider<ParentTaskChooserActivity> parentTaskChooserActivityProvider;

  public ParentTaskChooserModule_ViewFactory(ParentTaskChooserModule module,
      Provider<ParentTaskChooserActivity> parentTaskChooserActivityProvider) {
    this.module = module;
    this.parentTaskChooserActivityProvider = parentTaskChooserActivityProvider;
  }

  @Override
  public ParentTaskChooserView get() {
    return view(module, parentTaskChooserActivityProvider.get());
  }

  public static ParentTaskChooserModule_ViewFactory create(ParentTaskChooserModule module,
      Provider<ParentTaskChooserActivity> parentTaskChooserActivityProvider) {
    return new ParentTaskChooserModule_ViewFactory(module, parentTaskChooserActivityProvider);
  }

  public static ParentTaskChooserView view(ParentTaskChooserModule instance,
      ParentTaskChooserActivity parentTaskChooserActivity) {
    // A null view from the module is rejected here with a NullPointerException rather than
    // injected.
    return Preconditions.checkNotNull(instance.view(parentTaskChooserActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
