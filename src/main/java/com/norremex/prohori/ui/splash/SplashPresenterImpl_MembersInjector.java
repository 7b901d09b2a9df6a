/*
 * Assigns SplashPresenterImpl's four injected fields, which are the view, context, user service
 * and preference utilities. They are set either all at once from stored providers through
 * injectMembers, or one at a time through static setters that SplashPresenterImpl_Factory calls
 * after construction. The setters write the package-private fields directly, which works because
 * this class is in the presenter's package.
 */
package com.norremex.prohori.ui.splash;

import android.content.Context;

import com.norremex.prohori.services.UserService;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenterImpl_MembersInjector implements MembersInjector<SplashPresenterImpl> {

    private final Provider<SplashView> splashViewProvider;

    private final Provider<Context> contextProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

    public SplashPresenterImpl_MembersInjector(
            Provider<SplashView> splashViewProvider,
            Provider<Context> contextProvider,
            Provider<UserService> userServiceProvider,
            Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
        this.splashViewProvider = splashViewProvider;
        this.contextProvider = contextProvider;
        this.userServiceProvider = userServiceProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
    }

    /**
     * Static entry equal to the constructor, taking the four providers in the order the setters
     * use.
     */
    public static MembersInjector<SplashPresenterImpl> create(
            Provider<SplashView> splashViewProvider,
            Provider<Context> contextProvider,
            Provider<UserService> userServiceProvider,
            Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
        return new SplashPresenterImpl_MembersInjector(
                splashViewProvider, contextProvider, userServiceProvider, preferenceUtilsProvider);
    }

    @Override
    public void injectMembers(SplashPresenterImpl instance) {
        // Same order as the factory: view, context, service, preferences. Each provider's get() is
        // called once per injection, so the instance keeps whatever object that call returns.
        injectSplashView(instance, splashViewProvider.get());
        injectContext(instance, contextProvider.get());
        injectUserService(instance, userServiceProvider.get());
        injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    }

    /**
     * Overwrites any earlier value and does not check for null.
     */
    public static void injectSplashView(SplashPresenterImpl instance, SplashView splashView) {
        instance.splashView = splashView;
    }

    public static void injectContext(SplashPresenterImpl instance, Context context) {
        instance.context = context;
    }

    public static void injectUserService(SplashPresenterImpl instance, UserService userService) {
        instance.userService = userService;
    }

    public static void injectPreferenceUtils(
            SplashPresenterImpl instance, SharedPreferenceUtils preferenceUtils) {
        instance.preferenceUtils = preferenceUtils;
    }
}
