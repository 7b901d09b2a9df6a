/*
 * Builds a SplashPresenterImpl in two stages. newInstance runs the empty constructor, then get()
 * fills the view, context, user service and preference fields through
 * SplashPresenterImpl_MembersInjector's static setters, taking each value from the matching
 * provider. Every get() call produces a separate object, and create is the static entry that takes
 * the four providers.
 */
package com.norremex.prohori.ui.splash;

import android.content.Context;

import com.norremex.prohori.services.UserService;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final Provider<SplashView> splashViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  public SplashPresenterImpl_Factory(
      Provider<SplashView> splashViewProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
    this.splashViewProvider = splashViewProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    // Between construction and the four injections below, every field is null, so the instance
    // must not be handed out before they finish.
    SplashPresenterImpl instance = newInstance();
    SplashPresenterImpl_MembersInjector.injectSplashView(instance, splashViewProvider.get());
    SplashPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    SplashPresenterImpl_MembersInjector.injectUserService(instance, userServiceProvider.get());
    SplashPresenterImpl_MembersInjector.injectPreferenceUtils(
        instance, preferenceUtilsProvider.get());
    // Returned only after all four fields are set, so gotoNextActivity and retrieveUserList can
    // use them at once.
    return instance;
  }

  public static SplashPresenterImpl_Factory create(
      Provider<SplashView> splashViewProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
    return new SplashPresenterImpl_Factory(
        splashViewProvider, contextProvider, userServiceProvider, preferenceUtilsProvider);
  }

  public static SplashPresenterImpl newInstance() {
    return new SplashPresenterImpl();
  }
}
