/*
 * Dagger factory that builds a TaskListPresenterImpl with its no-argument constructor, then fills
 * its TaskService, TaskListView and Context fields through the members-injector helpers. Each
 * get() creates a new presenter and asks every provider again. newInstance only constructs the
 * object and leaves the injected fields null, so a presenter made that way needs its fields set
 * before retrieveTaskList is called.
 */
package com.norremex.prohori.ui.tasklist;

import android.content.Context;

import com.norremex.prohori.services.TaskService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListPresenterImpl_Factory implements Factory<TaskListPresenterImpl> {
  private final Provider<TaskService> taskServiceProvider;

  private final Provider<TaskListView> taskListViewProvider;

  private final Provider<Context> contextProvider;

  public TaskListPresenterImpl_Factory(Provider<TaskService> taskServiceProvider,
      Provider<TaskListView> taskListViewProvider, Provider<Context> contextProvider) {
    this.taskServiceProvider = taskServiceProvider;
    this.taskListViewProvider = taskListViewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskListPresenterImpl get() {
    // Field injection happens after construction because the presenter's constructor takes no
    // arguments and its dependencies are plain fields.
    TaskListPresenterImpl instance = new TaskListPresenterImpl();
    TaskListPresenterImpl_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    TaskListPresenterImpl_MembersInjector.injectTaskListView(instance, taskListViewProvider.get());
    TaskListPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static TaskListPresenterImpl_Factory create(Provider<TaskService> taskServiceProvider,
      Provider<TaskListView> taskListViewProvider, Provider<Context> contextProvider) {
    return new TaskListPresenterImpl_Factory(taskServiceProvider, taskListViewProvider, contextProvider);
  }

  public static TaskListPresenterImpl newInstance() {
    return new TaskListPresenterImpl();
  }
}
