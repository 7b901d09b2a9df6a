/*
 * Builds UserProfilePresenterImpl instances. get calls the empty constructor and then sets the
 * view and Context fields from their providers. newInstance skips that second step and returns an
 * object whose injected fields are still null, so that object must be member-injected before use.
 */
package com.norremex.prohori.ui.userprofile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilePresenterImpl_Factory implements Factory<UserProfilePresenterImpl> {
  private final Provider<UserProfileView> profileViewProvider;

  private final Provider<Context> contextProvider;

  public UserProfilePresenterImpl_Factory(Provider<UserProfileView> profileViewProvider,
      Provider<Context> contextProvider) {
    this.profileViewProvider = profileViewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserProfilePresenterImpl get() {
    // Fields are injected after construction because the presenter declares its dependencies as
    // fields, not as constructor parameters.
    UserProfilePresenterImpl instance = new UserProfilePresenterImpl();
    UserProfilePresenterImpl_MembersInjector.injectProfileView(instance, profileViewProvider.get());
    UserProfilePresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static UserProfilePresenterImpl_Factory create(
      Provider<UserProfileView> profileViewProvider, Provider<Context> contextProvider) {
    return new UserProfilePresenterImpl_Factory(profileViewProvider, contextProvider);
  }

  public static UserProfilePresenterImpl newInstance() {
    return new UserProfilePresenterImpl();
  }
}
