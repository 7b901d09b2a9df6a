/*
 * Dagger factory that turns a TaskListPresenterImpl from its provider into the TaskListPresenter
 * binding through TaskListModule.providesTaskListPresenter. It adds no caching, so whether each
 * get() yields a new presenter depends only on the provider passed in.
 */
package com.norremex.prohori.ui.tasklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskListModule_ProvidesTaskListPresenterFactory implements Factory<TaskListPresenter> {
  private final TaskListModule module;

  private final Provider<TaskListPresenterImpl> presenterProvider;

  public TaskListModule_ProvidesTaskListPresenterFactory(TaskListModule module,
      Provider<TaskListPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TaskListPresenter get() {
    return providesTaskListPresenter(module, presenterProvider.get());
  }

  public static TaskListModule_ProvidesTaskListPresenterFactory create(TaskListModule module,
      Provider<TaskListPresenterImpl> presenterProvider) {
    return new TaskListModule_ProvidesTaskListPresenterFactory(module, presenterProvider);
  }

  public static TaskListPresenter providesTaskListPresenter(TaskListModule instance,
      TaskListPresenterImpl presenter) {
    // Throws instead of returning null, because the provides method is not marked nullable.
    return Preconditions.checkNotNull(instance.providesTaskListPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
