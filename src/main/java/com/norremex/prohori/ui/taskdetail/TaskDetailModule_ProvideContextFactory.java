/*
 * Supplies a Context by calling the module's provideContext with the activity taken from the held
 * provider. Each get() call fetches the activity again and passes it through.
 */
package com.norremex.prohori.ui.taskdetail;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailModule_ProvideContextFactory implements Factory<Context> {
  private final TaskDetailModule module;

  private final Provider<TaskDetailActivity> activityProvider;

  public TaskDetailModule_ProvideContextFactory(
      TaskDetailModule module, Provider<TaskDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static TaskDetailModule_ProvideContextFactory create(
      TaskDetailModule module, Provider<TaskDetailActivity> activityProvider) {
    return new TaskDetailModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(TaskDetailModule instance, TaskDetailActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
