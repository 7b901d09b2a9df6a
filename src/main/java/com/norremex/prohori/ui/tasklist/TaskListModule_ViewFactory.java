/*
 * Dagger factory that supplies the TaskListView binding: on every get() it fetches the activity
 * from its provider and routes it through TaskListModule.view, which returns that same activity.
 * The static view method throws if the module returns null, which keeps the binding non-nullable.
 */
package com.norremex.prohori.ui.tasklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskListModule_ViewFactory implements Factory<TaskListView> {
  private final TaskListModule module;

  private final Provider<TaskListActivity> taskListActivityProvider;

  public TaskListModule_ViewFactory(TaskListModule module,
      Provider<TaskListActivity> taskListActivityProvider) {
    this.module = module;
    this.taskListActivityProvider = taskListActivityProvider;
  }

  @Override
  public TaskListView get() {
    return view(module, taskListActivityProvider.get());
  }

  public static TaskListModule_ViewFactory create(TaskListModule module,
      Provider<TaskListActivity> taskListActivityProvider) {
    return new TaskListModule_ViewFactory(module, taskListActivityProvider);
  }

  public static TaskListView view(TaskListModule instance, TaskListActivity taskListActivity) {
    return Preconditions.checkNotNull(instance.view(taskListActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
