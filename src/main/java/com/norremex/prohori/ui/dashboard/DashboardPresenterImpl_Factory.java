/*
 * Creates DashboardPresenterImpl instances for the Dagger graph. get() builds one with the
 * no-argument constructor and then sets its six fields through the static setters of
 * DashboardPresenterImpl_MembersInjector. Each call to get() makes a new presenter and calls every
 * provider once. Whether the injected objects are shared depends on how those providers are bound.
 */
package com.norremex.prohori.ui.dashboard;

import android.content.Context;

import com.norremex.prohori.services.DashboardService;
import com.norremex.prohori.services.TaskService;
import com.norremex.prohori.services.UserService;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider for each injected field of the presenter; create passes them to the
 * constructor unchanged.
 */
public final class DashboardPresenterImpl_Factory implements Factory<DashboardPresenterImpl> {
  private final Provider<DashboardView> dashboardViewProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DashboardService> serviceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  private final Provider<Context> contextProvider;

  public DashboardPresenterImpl_Factory(
      Provider<DashboardView> dashboardViewProvider,
      Provider<UserService> userServiceProvider,
      Provider<DashboardService> serviceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<Context> contextProvider) {
    this.dashboardViewProvider = dashboardViewProvider;
    this.userServiceProvider = userServiceProvider;
    this.serviceProvider = serviceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Field order here does not matter, because the presenter reads no injected field until a method
   * is called on it.
   */
  @Override
  public DashboardPresenterImpl get() {
    DashboardPresenterImpl instance = newInstance();
    DashboardPresenterImpl_MembersInjector.injectDashboardView(
        instance, dashboardViewProvider.get());
    DashboardPresenterImpl_MembersInjector.injectUserService(instance, userServiceProvider.get());
    DashboardPresenterImpl_MembersInjector.injectService(instance, serviceProvider.get());
    DashboardPresenterImpl_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    DashboardPresenterImpl_MembersInjector.injectPreferenceUtils(
        instance, preferenceUtilsProvider.get());
    DashboardPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static DashboardPresenterImpl_Factory create(
      Provider<DashboardView> dashboardViewProvider,
      Provider<UserService> userServiceProvider,
      Provider<DashboardService> serviceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<Context> contextProvider) {
    return new DashboardPresenterImpl_Factory(
        dashboardViewProvider,
        userServiceProvider,
        serviceProvider,
        taskServiceProvider,
        preferenceUtilsProvider,
        contextProvider);
  }

  /**
   * Returns a presenter with every injected field still null; callers must inject the fields
   * before using it.
   */
  public static DashboardPresenterImpl newInstance() {
    return new DashboardPresenterImpl();
  }
}
