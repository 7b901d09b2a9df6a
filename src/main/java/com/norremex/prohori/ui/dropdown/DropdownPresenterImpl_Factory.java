/*
 * Builds a fully populated DropdownPresenterImpl each time get is called. It keeps one Provider
 * per injected field of the presenter. get constructs the presenter with its empty constructor,
 * then pulls a value from each provider and passes it to the matching static setter of
 * DropdownPresenterImpl_MembersInjector. The static create method is a shorthand for the
 * constructor, and newInstance returns a presenter with none of its fields set.
 */
package com.norremex.prohori.ui.dropdown;

import android.content.Context;

import com.norremex.prohori.services.ClientService;
import com.norremex.prohori.services.TaskService;
import com.norremex.prohori.services.UserService;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DropdownPresenterImpl_Factory implements Factory<DropdownPresenterImpl> {
  private final Provider<DropdownView> dropdownViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ClientService> clientServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  public DropdownPresenterImpl_Factory(Provider<DropdownView> dropdownViewProvider,
      Provider<Context> contextProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
    this.dropdownViewProvider = dropdownViewProvider;
    this.contextProvider = contextProvider;
    this.clientServiceProvider = clientServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public DropdownPresenterImpl get() {
    // Each call makes a new presenter and asks every provider again, so whether presenters share a
    // dependency is decided by the providers.
    DropdownPresenterImpl instance = new DropdownPresenterImpl();
    DropdownPresenterImpl_MembersInjector.injectDropdownView(instance, dropdownViewProvider.get());
    DropdownPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    DropdownPresenterImpl_MembersInjector.injectClientService(instance, clientServiceProvider.get());
    DropdownPresenterImpl_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    DropdownPresenterImpl_MembersInjector.injectUserService(instance, userServiceProvider.get());
    DropdownPresenterImpl_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    return instance;
  }

  public static DropdownPresenterImpl_Factory create(Provider<DropdownView> dropdownViewProvider,
      Provider<Context> contextProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
    return new DropdownPresenterImpl_Factory(dropdownViewProvider, contextProvider, clientServiceProvider, taskServiceProvider, userServiceProvider, preferenceUtilsProvider);
  }

  /**
   * The returned presenter has all fields null; they must be injected before any retrieve call,
   * since each one uses the view.
   */
  public static DropdownPresenterImpl newInstance() {
    return new DropdownPresenterImpl();
  }
}
