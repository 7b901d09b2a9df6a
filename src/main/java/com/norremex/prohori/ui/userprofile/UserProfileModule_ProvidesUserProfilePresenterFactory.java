/*
 * Supplies UserProfilePresenter by taking a UserProfilePresenterImpl from its provider and
 * returning it through the module's providesUserProfilePresenter, which only widens the type. A
 * null from that module method becomes a NullPointerException with the message shown, because the
 * method is not declared @Nullable.
 */
package com.norremex.prohori.ui.userprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileModule_ProvidesUserProfilePresenterFactory implements Factory<UserProfilePresenter> {
  private final UserProfileModule module;

  private final Provider<UserProfilePresenterImpl> presenterProvider;

  public UserProfileModule_ProvidesUserProfilePresenterFactory(UserProfileModule module,
      Provider<UserProfilePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // No instance is kept here, so whether each call gets a new or reused presenter depends on
    // presenterProvider.
    return providesUserProfilePresenter(module, presenterProvider.get());
  }

  public static UserProfileModule_ProvidesUserProfilePresenterFactory create(UserProfileModule module,
      Provider<UserProfilePresenterImpl> presenterProvider) {
    return new UserProfileModule_ProvidesUserProfilePresenterFactory(module, presenterProvider);
  }

  public static UserProfilePresenter providesUserProfilePresenter(UserProfileModule module,
      UserProfilePresenterImpl userProfilePresenterImpl) {
    return Preconditions.checkNotNull(module.providesUserProfilePresenter(userProfilePresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
