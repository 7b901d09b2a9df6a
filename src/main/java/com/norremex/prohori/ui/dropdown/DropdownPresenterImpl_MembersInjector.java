/*
 * Fills the injected fields of an existing DropdownPresenterImpl. injectMembers fetches one value
 * from each of its six providers and hands it to a static setter, and the factory reuses those
 * same setters on the instances it builds. Each setter assigns the presenter's field directly.
 * This works only because those fields are package-private and this class shares their package.
 */
package com.norremex.prohori.ui.dropdown;

import android.content.Context;

import com.norremex.prohori.services.ClientService;
import com.norremex.prohori.services.TaskService;
import com.norremex.prohori.services.UserService;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropdownPresenterImpl_MembersInjector implements MembersInjector<DropdownPresenterImpl> {
  private final Provider<DropdownView> dropdownViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ClientService> clientServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  /**
   * Keeps the providers without calling them; values are fetched only when injectMembers runs.
   */
  public DropdownPresenterImpl_MembersInjector(Provider<DropdownView> dropdownViewProvider,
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

  /**
   * Static shorthand for the constructor that returns the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DropdownPresenterImpl> create(
      Provider<DropdownView> dropdownViewProvider,
      Provider<Context> contextProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SharedPreferenceUtils> preferenceUtilsProvider) {
    return new DropdownPresenterImpl_MembersInjector(dropdownViewProvider, contextProvider, clientServiceProvider, taskServiceProvider, userServiceProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(DropdownPresenterImpl instance) {
    injectDropdownView(instance, dropdownViewProvider.get());
    injectContext(instance, contextProvider.get());
    injectClientService(instance, clientServiceProvider.get());
    injectTaskService(instance, taskServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  public static void injectDropdownView(DropdownPresenterImpl instance,
      DropdownView dropdownView) {
    // Plain assignment with no other work, so a later call replaces the earlier view.
    instance.dropdownView = dropdownView;
  }

  public static void injectContext(DropdownPresenterImpl instance, Context context) {
    instance.context = context;
  }

  public static void injectClientService(DropdownPresenterImpl instance,
      ClientService clientService) {
    instance.clientService = clientService;
  }

  public static void injectTaskService(DropdownPresenterImpl instance, TaskService taskService) {
    instance.taskService = taskService;
  }

  public static void injectUserService(DropdownPresenterImpl instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectPreferenceUtils(DropdownPresenterImpl instance,
      SharedPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
