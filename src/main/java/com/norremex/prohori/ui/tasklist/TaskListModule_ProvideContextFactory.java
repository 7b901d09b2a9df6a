/*
 * Dagger factory that yields the Context for the task list graph by passing the activity from its
 * provider to TaskListModule.provideContext. get() asks the provider again on each call, and the
 * static provideContext checks the module's result for null, so a null activity fails with an
 * exception instead of being injected.
 */
package com.norremex.prohori.ui.tasklist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskListModule_ProvideContextFactory implements Factory<Context> {
  private final TaskListModule module;

  private final Provider<TaskListActivity> activityProvider;

  public TaskListModule_ProvideContextFactory(TaskListModule module,
      Provider<TaskListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static TaskListModule_ProvideContextFactory create(TaskListModule module,
      Provider<TaskListActivity> activityProvider) {
    return new TaskListModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(TaskListModule instance, TaskListActivity activity) {
    return Preconditions.checkNotNull(instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
