/*
 * Supplies a Context taken from ParentTaskChooserActivity. Each get() fetches the activity from
 * activityProvider, hands it to ParentTaskChooserModule.provideContext and keeps nothing between
 * calls. create and the static provideContext let callers build the factory or apply the module
 * directly.
 */
package com.norremex.prohori.ui.parenttasklist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentTaskChooserModule_ProvideContextFactory implements Factory<Context> {
  private final ParentTaskChooserModule module;

  private final Provider<ParentTaskChooserActivity> activityProvider;

  public ParentTaskChooserModule_ProvideContextFactory(ParentTaskChooserModule module,
      Provider<ParentTaskChooserActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static ParentTaskChooserModule_ProvideContextFactory create(ParentTaskChooserModule module,
      Provider<ParentTaskChooserActivity> activityProvider) {
    return new ParentTaskChooserModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(ParentTaskChooserModule instance,
      ParentTaskChooserActivity activity) {
    // A null Context from the module throws a NullPointerException here, because the method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
