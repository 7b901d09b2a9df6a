/*
 * Sets the four injected fields of an existing TaskDetailPresenterImpl from Dagger Providers.
 * injectMembers reads each provider once and hands the value to a static setter, and
 * TaskDetailPresenterImpl_Factory.get() calls the same static setters directly, so both paths
 * assign the fields identically. The setters write package-private fields, which is why this class
 * shares the presenter's package.
 */
package com.norremex.prohori.ui.taskdetail;

import android.content.Context;

import com.norremex.prohori.services.MessageService;
import com.norremex.prohori.services.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailPresenterImpl_MembersInjector
    implements MembersInjector<TaskDetailPresenterImpl> {
  private final Provider<TaskService> taskServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TaskDetailView> taskDetailViewProvider;

  public TaskDetailPresenterImpl_MembersInjector(
      Provider<TaskService> taskServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<Context> contextProvider,
      Provider<TaskDetailView> taskDetailViewProvider) {
    this.taskServiceProvider = taskServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.contextProvider = contextProvider;
    this.taskDetailViewProvider = taskDetailViewProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<TaskDetailPresenterImpl> create(
      Provider<TaskService> taskServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<Context> contextProvider,
      Provider<TaskDetailView> taskDetailViewProvider) {
    return new TaskDetailPresenterImpl_MembersInjector(
        taskServiceProvider, messageServiceProvider, contextProvider, taskDetailViewProvider);
  }

  /**
   * Overwrites all four fields every time it runs, so calling it again on the same presenter
   * replaces its dependencies with the providers' current values.
   */
  @Override
  public void injectMembers(TaskDetailPresenterImpl instance) {
    injectTaskService(instance, taskServiceProvider.get());
    injectMessageService(instance, messageServiceProvider.get());
    injectContext(instance, contextProvider.get());
    injectTaskDetailView(instance, taskDetailViewProvider.get());
  }

  /**
   * Assigns the argument exactly as given, including null.
   */
  public static void injectTaskService(
      TaskDetailPresenterImpl instance, TaskService taskService) {
    instance.taskService = taskService;
  }

  public static void injectMessageService(
      TaskDetailPresenterImpl instance, MessageService messageService) {
    instance.messageService = messageService;
  }

  public static void injectContext(TaskDetailPresenterImpl instance, Context context) {
    instance.context = context;
  }

  public static void injectTaskDetailView(
      TaskDetailPresenterImpl instance, TaskDetailView taskDetailView) {
    instance.taskDetailView = taskDetailView;
  }
}
