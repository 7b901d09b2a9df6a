/*
 * Resolves the presenter interface by fetching a TaskDetailPresenterImpl from the held provider
 * and passing it through the module, which returns it unchanged. Whether get() yields a new or a
 * shared presenter therefore depends only on that provider.
 */
package com.norremex.prohori.ui.taskdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailModule_ProvidesTaskDetailPresenterFactory implements Factory<TaskDetailPresenter> {
  private final TaskDetailModule module;

  private final Provider<TaskDetailPresenterImpl> presenterProvider;

  public TaskDetailModule_ProvidesTaskDetailPresenterFactory(TaskDetailModule module,
      Provider<TaskDetailPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TaskDetailPresenter get() {
    return providesTaskDetailPresenter(module, presenterProvider.get());
  }

  public static TaskDetailModule_ProvidesTaskDetailPresenterFactory create(TaskDetailModule module,
      Provider<TaskDetailPresenterImpl> presenterProvider) {
    return new TaskDetailModule_ProvidesTaskDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * The null check fails with a NullPointerException and the quoted message if the module ever
   * returns null.
   */
  public static TaskDetailPresenter providesTaskDetailPresenter(TaskDetailModule instance,
      TaskDetailPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.providesTaskDetailPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
