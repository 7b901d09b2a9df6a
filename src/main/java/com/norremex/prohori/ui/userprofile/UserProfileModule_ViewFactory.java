/*
 * Supplies UserProfileView by fetching the UserProfileActivity from its provider and passing it
 * through the module's view method, which returns that same activity. The static view helper
 * throws a NullPointerException with the given message if the method ever yields null.
 */
package com.norremex.prohori.ui.userprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileModule_ViewFactory implements Factory<UserProfileView> {
  private final UserProfileModule module;

  private final Provider<UserProfileActivity> userProfileActivityProvider;

  public UserProfileModule_ViewFactory(UserProfileModule module,
      Provider<UserProfileActivity> userProfileActivityProvider) {
    this.module = module;
    this.userProfileActivityProvider = userProfileActivityProvider;
  }

  @Override
  public UserProfileView get() {
    // Nothing is cached; every get asks the activity provider again.
    return view(module, userProfileActivityProvider.get());
  }

  public static UserProfileModule_ViewFactory create(UserProfileModule module,
      Provider<UserProfileActivity> userProfileActivityProvider) {
    return new UserProfileModule_ViewFactory(module, userProfileActivityProvider);
  }

  public static UserProfileView view(UserProfileModule module, UserProfileActivity view) {
    return Preconditions.checkNotNull(module.view(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
