/*
 * Fills TaskListActivity's injected fields. injectMembers gets a SharedPreferenceUtils and a
 * TaskListPresenter from its two providers. It hands the first to BaseActivity_MembersInjector and
 * writes the second into the activity's package-visible presenter field. The static create factory
 * only wraps the constructor.
 */
package com.norremex.prohori.ui.tasklist;

import com.norremex.prohori.ui.base.BaseActivity_MembersInjector;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListActivity_MembersInjector implements MembersInjector<TaskListActivity> {
  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  private final Provider<TaskListPresenter> presenterProvider;

  public TaskListActivity_MembersInjector(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<TaskListPresenter> presenterProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskListActivity> create(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<TaskListPresenter> presenterProvider) {
    return new TaskListActivity_MembersInjector(preferenceUtilsProvider, presenterProvider);
  }

  /**
   * The providers are asked for values on each call, so every injected instance gets whatever they
   * supply at that moment.
   */
  @Override
  public void injectMembers(TaskListActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the field directly, so presenter must stay non-private and in this package.
   */
  public static void injectPresenter(TaskListActivity instance, TaskListPresenter presenter) {
    instance.presenter = presenter;
  }
}
