/*
 * Fills the three injected fields of a TaskListPresenterImpl, either all at once from stored
 * providers through injectMembers, or one at a time through the static helpers that the factory
 * also uses. The helpers assign the package-private fields directly, which only code in the same
 * package can do. The order is task service, view, then context; the presenter reads none of them
 * until retrieveTaskList runs, so the order has no visible effect.
 */
package com.norremex.prohori.ui.tasklist;

import android.content.Context;

import com.norremex.prohori.services.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListPresenterImpl_MembersInjector implements MembersInjector<TaskListPresenterImpl> {
  private final Provider<TaskService> taskServiceProvider;

  private final Provider<TaskListView> taskListViewProvider;

  private final Provider<Context> contextProvider;

  public TaskListPresenterImpl_MembersInjector(Provider<TaskService> taskServiceProvider,
      Provider<TaskListView> taskListViewProvider, Provider<Context> contextProvider) {
    this.taskServiceProvider = taskServiceProvider;
    this.taskListViewProvider = taskListViewProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TaskListPresenterImpl> create(
      Provider<TaskService> taskServiceProvider, Provider<TaskListView> taskListViewProvider,
      Provider<Context> contextProvider) {
    return new TaskListPresenterImpl_MembersInjector(taskServiceProvider, taskListViewProvider, contextProvider);
  }

  @Override
  public void injectMembers(TaskListPresenterImpl instance) {
    // Each provider is asked once per injectMembers call, so every injection gets whatever
    // instance that provider hands out at that moment.
    injectTaskService(instance, taskServiceProvider.get());
    injectTaskListView(instance, taskListViewProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectTaskService(TaskListPresenterImpl instance, TaskService taskService) {
    instance.taskService = taskService;
  }

  public static void injectTaskListView(TaskListPresenterImpl instance, TaskListView taskListView) {
    instance.taskListView = taskListView;
  }

  public static void injectContext(TaskListPresenterImpl instance, Context context) {
    instance.context = context;
  }
}
