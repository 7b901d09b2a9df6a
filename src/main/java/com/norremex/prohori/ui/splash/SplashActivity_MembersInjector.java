/*
 * Fills a SplashActivity's injected fields from two providers. The preference utilities declared
 * on BaseActivity are set through BaseActivity_MembersInjector, and the SplashPresenter is set
 * through injectPresenter.
 */
package com.norremex.prohori.ui.splash;

import com.norremex.prohori.ui.base.BaseActivity_MembersInjector;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

    private final Provider<SplashPresenter> presenterProvider;

    public SplashActivity_MembersInjector(
            Provider<SharedPreferenceUtils> preferenceUtilsProvider,
            Provider<SplashPresenter> presenterProvider) {
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SplashActivity> create(
            Provider<SharedPreferenceUtils> preferenceUtilsProvider,
            Provider<SplashPresenter> presenterProvider) {
        return new SplashActivity_MembersInjector(preferenceUtilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // The base-class field is set first, then the subclass field; each provider's get() is
        // called once per injection.
        BaseActivity_MembersInjector.injectPreferenceUtils(instance,
                preferenceUtilsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the package-private field directly, which works because this class is in the
     * activity's package.
     */
    public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
        instance.presenter = presenter;
    }
}
