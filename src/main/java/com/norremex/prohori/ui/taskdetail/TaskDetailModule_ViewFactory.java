/*
 * Resolves the TaskDetailView interface to the activity. get() takes the current activity from the
 * provider and hands it to the module's view method, which returns it as is.
 */
package com.norremex.prohori.ui.taskdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailModule_ViewFactory implements Factory<TaskDetailView> {
  private final TaskDetailModule module;

  private final Provider<TaskDetailActivity> taskDetailActivityProvider;

  public TaskDetailModule_ViewFactory(TaskDetailModule module,
      Provider<TaskDetailActivity> taskDetailActivityProvider) {
    this.module = module;
    this.taskDetailActivityProvider = taskDetailActivityProvider;
  }

  @Override
  public TaskDetailView get() {
    return view(module, taskDetailActivityProvider.get());
  }

  public static TaskDetailModule_ViewFactory create(TaskDetailModule module,
      Provider<TaskDetailActivity> taskDetailActivityProvider) {
    return new TaskDetailModule_ViewFactory(module, taskDetailActivityProvider);
  }

  /**
   * The static path behind get(). A null from the module is turned into a NullPointerException
   * with the quoted message.
   */
  public static TaskDetailView view(TaskDetailModule instance, TaskDetailActivity taskDetailActivity) {
    return Preconditions.checkNotNull(instance.view(taskDetailActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
