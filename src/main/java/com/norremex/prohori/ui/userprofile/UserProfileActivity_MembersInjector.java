/*
 * Fills UserProfileActivity's injectable fields from two providers: the preference utilities
 * declared on BaseActivity and the UserProfilePresenter. injectMembers asks each provider for a
 * value at call time, so any reuse of instances depends on the providers passed in.
 */
package com.norremex.prohori.ui.userprofile;

import com.norremex.prohori.ui.base.BaseActivity_MembersInjector;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UserProfilePresenter> userProfilePresenterProvider;

  public UserProfileActivity_MembersInjector(Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<UserProfilePresenter> userProfilePresenterProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.userProfilePresenterProvider = userProfilePresenterProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<UserProfilePresenter> userProfilePresenterProvider) {
    return new UserProfileActivity_MembersInjector(preferenceUtilsProvider, userProfilePresenterProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // The base-class field is filled before the activity's own field.
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectUserProfilePresenter(instance, userProfilePresenterProvider.get());
  }

  /**
   * Being static, this sets the one field from a value already resolved, without a provider. It
   * writes the package-private field directly, so that field cannot be made private.
   */
  public static void injectUserProfilePresenter(UserProfileActivity instance,
      UserProfilePresenter userProfilePresenter) {
    instance.userProfilePresenter = userProfilePresenter;
  }
}
