/*
 * Holds one provider per injected field of ParentTaskChooserPresenterImpl and copies a fresh value
 * from each into the matching field. injectMembers sets all three in the order view, context, task
 * service. The static inject methods each write one field and are also what
 * ParentTaskChooserPresenterImpl_Factory calls right after construction.
 */
package com.norremex.prohori.ui.parenttasklist;

import android.content.Context;

import com.norremex.prohori.services.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three injected fields of an existing presenter. The component calls the static
 * helpers directly instead of going through injectMembers.
 */
public final class ParentTaskChooserPresenterImpl_MembersInjector implements MembersInjector<ParentTaskChooserPresenterImpl> {
  private final Provider<ParentTaskChooserView> parentTaskChooserViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TaskService> taskServiceProvider;

  public ParentTaskChooserPresenterImpl_MembersInjector(
      Provider<ParentTaskChooserView> parentTaskChooserViewProvider,
      Provider<Context> contextProvider, Provider<TaskService> taskServiceProvider) {
    this.parentTaskChooserViewProvider = parentTaskChooserViewProvider;
    this.contextProvider = contextProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  public static MembersInjector<ParentTaskChooserPresenterImpl> create(
      Provider<ParentTaskChooserView> parentTaskChooserViewProvider,
      Provider<Context> contextProvider, Provider<TaskService> taskServiceProvider) {
    return new ParentTaskChooserPresenterImpl_MembersInjector(parentTaskChooserViewProvider, contextProvider, taskServiceProvider);
  }

  @Override
  public void injectMembers(ParentTaskChooserPresenterImpl instance) {
    injectParentTaskChooserView(instance, parentTaskChooserViewProvider.get());
    injectContext(instance, contextProvider.get());
    injectTaskService(instance, taskServiceProvider.get());
  }

  public static void injectParentTaskChooserView(ParentTaskChooserPresenterImpl instance,
      ParentTaskChooserView parentTaskChooserView) {
    // These setters assign the fields directly, so the presenter's injected fields must stay at
    // least package-visible.
    instance.parentTaskChooserView = parentTaskChooserView;
  }

  public static void injectContext(ParentTaskChooserPresenterImpl instance, Context context) {
    instance.context = context;
  }

  public static void injectTaskService(ParentTaskChooserPresenterImpl instance,
      TaskService taskService) {
    instance.taskService = taskService;
  }
}
