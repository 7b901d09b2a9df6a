/*
 * Sets UserProfilePresenterImpl's view and Context fields on an existing instance, taking a fresh
 * value from each provider on every injectMembers call. The static inject methods let
 * UserProfilePresenterImpl_Factory assign each field from an already-resolved value without a
 * provider.
 */
package com.norremex.prohori.ui.userprofile;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfilePresenterImpl_MembersInjector implements MembersInjector<UserProfilePresenterImpl> {
  private final Provider<UserProfileView> profileViewProvider;

  private final Provider<Context> contextProvider;

  public UserProfilePresenterImpl_MembersInjector(Provider<UserProfileView> profileViewProvider,
      Provider<Context> contextProvider) {
    this.profileViewProvider = profileViewProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<UserProfilePresenterImpl> create(
      Provider<UserProfileView> profileViewProvider, Provider<Context> contextProvider) {
    return new UserProfilePresenterImpl_MembersInjector(profileViewProvider, contextProvider);
  }

  @Override
  public void injectMembers(UserProfilePresenterImpl instance) {
    injectProfileView(instance, profileViewProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * This writes the package-private field directly, so making that field private would break the
   * assignment.
   */
  public static void injectProfileView(UserProfilePresenterImpl instance,
      UserProfileView profileView) {
    instance.profileView = profileView;
  }

  public static void injectContext(UserProfilePresenterImpl instance, Context context) {
    instance.context = context;
  }
}
