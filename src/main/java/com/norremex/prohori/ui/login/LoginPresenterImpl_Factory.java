/*
 * Builds LoginPresenterImpl objects. get creates a new instance with the no-argument constructor
 * on every call, then sets its five fields one by one through the member injector's static
 * setters. The providers are asked for values only at that moment, so each presenter receives
 * whatever its providers return at creation.
 */
package com.norremex.prohori.ui.login;

import android.content.Context;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.services.LoginService;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<LoginView> loginViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  public LoginPresenterImpl_Factory(Provider<ProhoriApi> prohoriApiProvider,
      Provider<LoginService> loginServiceProvider, Provider<LoginView> loginViewProvider,
      Provider<Context> contextProvider, Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.loginViewProvider = loginViewProvider;
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // Construction comes first and field assignment second, so no injected field is usable during
    // construction.
    LoginPresenterImpl instance = newInstance();
    LoginPresenterImpl_MembersInjector.injectProhoriApi(instance, prohoriApiProvider.get());
    LoginPresenterImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    // The view and the context come from separate providers; under LoginModule both resolve to the
    // same activity.
    LoginPresenterImpl_MembersInjector.injectLoginView(instance, loginViewProvider.get());
    LoginPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    LoginPresenterImpl_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    return instance;
  }

  public static LoginPresenterImpl_Factory create(Provider<ProhoriApi> prohoriApiProvider,
      Provider<LoginService> loginServiceProvider, Provider<LoginView> loginViewProvider,
      Provider<Context> contextProvider, Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
    return new LoginPresenterImpl_Factory(prohoriApiProvider, loginServiceProvider, loginViewProvider, contextProvider, preferenceUtilsProvider);
  }

  /**
   * Plain construction without injection; the fields stay null until the setters run.
   */
  public static LoginPresenterImpl newInstance() {
    return new LoginPresenterImpl();
  }
}
