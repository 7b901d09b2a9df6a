/*
 * Fills the dependency fields of a TaskDetailActivity. injectMembers takes a preference helper and
 * a presenter from the two providers held since construction and writes them straight into the
 * activity's fields. The base activity's preference field is set first through its own injector,
 * then the presenter, then this class's preference field.
 */
package com.norremex.prohori.ui.taskdetail;

import com.norremex.prohori.ui.base.BaseActivity_MembersInjector;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  private final Provider<TaskDetailPresenter> presenterProvider;

  public TaskDetailActivity_MembersInjector(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<TaskDetailPresenter> presenterProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskDetailActivity> create(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<TaskDetailPresenter> presenterProvider) {
    return new TaskDetailActivity_MembersInjector(preferenceUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Calls get() again rather than reusing the first result, so the two preference fields hold
    // one shared object only if the provider returns the same instance each time.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  public static void injectPresenter(
      TaskDetailActivity instance, TaskDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceUtils(
      TaskDetailActivity instance, SharedPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
