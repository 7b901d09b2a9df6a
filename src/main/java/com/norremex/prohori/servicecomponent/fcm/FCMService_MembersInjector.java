/*
 * Sets FCMService's userService field from a Provider. injectMembers fetches one UserService from
 * the provider on each call and assigns it through injectUserService, which writes the
 * package-private field directly.
 */
package com.norremex.prohori.servicecomponent.fcm;

import com.norremex.prohori.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<UserService> userServiceProvider;

  public FCMService_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<FCMService> create(Provider<UserService> userServiceProvider) {
    return new FCMService_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Static, so a caller that already holds a UserService can set the field without going through a
   * provider.
   */
  public static void injectUserService(FCMService instance, UserService userService) {
    instance.userService = userService;
  }
}
