/*
 * Each get() creates a new ParentTaskChooserPresenterImpl. It then fills the view, the context and
 * the task service, in that order, through the static setters of
 * ParentTaskChooserPresenterImpl_MembersInjector, each value coming from its own provider. Nothing
 * is cached here, so any reuse comes only from whatever wraps this factory. create and the
 * constructor only store the three providers.
 */
package com.norremex.prohori.ui.parenttasklist;

import android.content.Context;

import com.norremex.prohori.services.TaskService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the presenter with its no-argument constructor, then sets its fields, because the impl
 * relies on field injection.
 */
public final class ParentTaskChooserPresenterImpl_Factory implements Factory<ParentTaskChooserPresenterImpl> {
  private final Provider<ParentTaskChooserView> parentTaskChooserViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TaskService> taskServiceProvider;

  public ParentTaskChooserPresenterImpl_Factory(
      Provider<ParentTaskChooserView> parentTaskChooserViewProvider,
      Provider<Context> contextProvider, Provider<TaskService> taskServiceProvider) {
    this.parentTaskChooserViewProvider = parentTaskChooserViewProvider;
    this.contextProvider = contextProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  @Override
  public ParentTaskChooserPresenterImpl get() {
    // The presenter exists before its fields are set, so its constructor must not touch view,
    // context or taskService.
    ParentTaskChooserPresenterImpl instance = newInstance();
    ParentTaskChooserPresenterImpl_MembersInjector.injectParentTaskChooserView(instance, parentTaskChooserViewProvider.get());
    ParentTaskChooserPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    ParentTaskChooserPresenterImpl_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    return instance;
  }

  public static ParentTaskChooserPresenterImpl_Factory create(
      Provider<ParentTaskChooserView> parentTaskChooserViewProvider,
      Provider<Context> contextProvider, Provider<TaskService> taskServiceProvider) {
    return new ParentTaskChooserPresenterImpl_Factory(parentTaskChooserViewProvider, contextProvider, taskServiceProvider);
  }

  /**
   * Builds a bare presenter with every injected field still null.
   */
  public static ParentTaskChooserPresenterImpl newInstance() {
    return new ParentTaskChooserPresenterImpl();
  }
}
