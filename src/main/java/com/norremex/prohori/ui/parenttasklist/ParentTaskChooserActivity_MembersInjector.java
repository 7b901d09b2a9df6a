/*
 * Sets preferenceUtils, declared on BaseActivity, and presenter, declared on
 * ParentTaskChooserActivity, taking each value from its Provider when injectMembers runs. The
 * providers are fixed at construction. Each call asks each provider once, so whether instances are
 * shared depends on those providers.
 */
package com.norremex.prohori.ui.parenttasklist;

import com.norremex.prohori.ui.base.BaseActivity_MembersInjector;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an activity that the framework constructs, base-class field first.
 */
public final class ParentTaskChooserActivity_MembersInjector implements MembersInjector<ParentTaskChooserActivity> {
  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  private final Provider<ParentTaskChooserPresenter> presenterProvider;

  public ParentTaskChooserActivity_MembersInjector(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<ParentTaskChooserPresenter> presenterProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParentTaskChooserActivity> create(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<ParentTaskChooserPresenter> presenterProvider) {
    return new ParentTaskChooserActivity_MembersInjector(preferenceUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ParentTaskChooserActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private in the activity or this
   * assignment stops compiling.
   */
  public static void injectPresenter(ParentTaskChooserActivity instance,
      ParentTaskChooserPresenter presenter) {
    instance.presenter = presenter;
  }
}
