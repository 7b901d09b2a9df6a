/*
 * Supplies the profile screen's bindings: the activity serves as both Context and UserProfileView,
 * and UserProfilePresenterImpl is supplied wherever a UserProfilePresenter is needed.
 */
package com.norremex.prohori.ui.userprofile;

import android.content.Context;

import dagger.Provides;

@dagger.Module
public class UserProfileModule {

   @Provides
   public Context provideContext(UserProfileActivity activity) {
      return activity;
   }

   @Provides
   public UserProfileView view(UserProfileActivity view) {
      return view;
   }

   @Provides
   public UserProfilePresenter providesUserProfilePresenter(UserProfilePresenterImpl userProfilePresenterImpl) {
      return userProfilePresenterImpl;
   }

}
