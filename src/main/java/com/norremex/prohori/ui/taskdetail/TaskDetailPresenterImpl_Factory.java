/*
 * Builds ready-to-use TaskDetailPresenterImpl instances for Dagger from one Provider per
 * dependency. Each get() creates a new presenter with the empty constructor and then writes all
 * four fields through the static setters of TaskDetailPresenterImpl_MembersInjector, asking each
 * provider afresh, so every presenter receives whatever its providers return at that moment.
 */
package com.norremex.prohori.ui.taskdetail;

import android.content.Context;

import com.norremex.prohori.services.MessageService;
import com.norremex.prohori.services.TaskService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailPresenterImpl_Factory implements Factory<TaskDetailPresenterImpl> {
  private final Provider<TaskService> taskServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TaskDetailView> taskDetailViewProvider;

  public TaskDetailPresenterImpl_Factory(
      Provider<TaskService> taskServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<Context> contextProvider,
      Provider<TaskDetailView> taskDetailViewProvider) {
    this.taskServiceProvider = taskServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.contextProvider = contextProvider;
    this.taskDetailViewProvider = taskDetailViewProvider;
  }

  @Override
  public TaskDetailPresenterImpl get() {
    TaskDetailPresenterImpl instance = newInstance();
    TaskDetailPresenterImpl_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    TaskDetailPresenterImpl_MembersInjector.injectMessageService(
        instance, messageServiceProvider.get());
    TaskDetailPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    TaskDetailPresenterImpl_MembersInjector.injectTaskDetailView(
        instance, taskDetailViewProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same four providers in the same order.
   */
  public static TaskDetailPresenterImpl_Factory create(
      Provider<TaskService> taskServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<Context> contextProvider,
      Provider<TaskDetailView> taskDetailViewProvider) {
    return new TaskDetailPresenterImpl_Factory(
        taskServiceProvider, messageServiceProvider, contextProvider, taskDetailViewProvider);
  }

  /**
   * Returns a presenter whose four fields are all still null; get() is what fills them.
   */
  public static TaskDetailPresenterImpl newInstance() {
    return new TaskDetailPresenterImpl();
  }
}
