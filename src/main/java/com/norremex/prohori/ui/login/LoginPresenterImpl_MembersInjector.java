/*
 * Assigns the five injected fields of an existing LoginPresenterImpl. injectMembers takes one
 * value from each provider and writes it with a matching static setter. The factory uses those
 * same setters after construction, so both ways of making a presenter fill the fields identically.
 * Each setter writes the field directly, so the fields must stay visible within this package.
 */
package com.norremex.prohori.ui.login;

import android.content.Context;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.services.LoginService;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenterImpl_MembersInjector implements MembersInjector<LoginPresenterImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<LoginView> loginViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  public LoginPresenterImpl_MembersInjector(Provider<ProhoriApi> prohoriApiProvider,
      Provider<LoginService> loginServiceProvider, Provider<LoginView> loginViewProvider,
      Provider<Context> contextProvider, Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.loginViewProvider = loginViewProvider;
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<LoginPresenterImpl> create(
      Provider<ProhoriApi> prohoriApiProvider, Provider<LoginService> loginServiceProvider,
      Provider<LoginView> loginViewProvider, Provider<Context> contextProvider,
      Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
    return new LoginPresenterImpl_MembersInjector(prohoriApiProvider, loginServiceProvider, loginViewProvider, contextProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(LoginPresenterImpl instance) {
    // The fields are set in the order api, service, view, context and preferences, asking each
    // provider once per call.
    injectProhoriApi(instance, prohoriApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectLoginView(instance, loginViewProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  /**
   * Each static setter writes only its own field and can be used without a provider.
   */
  public static void injectProhoriApi(LoginPresenterImpl instance, ProhoriApi prohoriApi) {
    instance.prohoriApi = prohoriApi;
  }

  public static void injectLoginService(LoginPresenterImpl instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * The view stored here is what doLogin later uses for dialogs, toasts and closing the screen.
   */
  public static void injectLoginView(LoginPresenterImpl instance, LoginView loginView) {
    instance.loginView = loginView;
  }

  /**
   * This context supplies the strings and starts the dashboard in the presenter.
   */
  public static void injectContext(LoginPresenterImpl instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceUtils(LoginPresenterImpl instance,
      SharedPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
