package com.norremex.prohori.ui.dashboard;

import android.content.Context;

import com.norremex.prohori.services.DashboardService;
import com.norremex.prohori.services.TaskService;
import com.norremex.prohori.services.UserService;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardPresenterImpl_MembersInjector
    implements MembersInjector<DashboardPresenterImpl> {
  private final Provider<DashboardView> dashboardViewProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DashboardService> serviceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<SharedPreferenceUtils> preferenceUtilsProvider;

  private final Provider<Context> contextProvider;

  public DashboardPresenterImpl_MembersInjector(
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
   * Only wraps the providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<DashboardPresenterImpl> create(
      Provider<DashboardView> dashboardViewProvider,
      Provider<UserService> userServiceProvider,
      Provider<DashboardService> serviceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<SharedPreferenceUtils> preferenceUtilsProvider,
      Provider<Context> contextProvider) {
    return new DashboardPresenterImpl_MembersInjector(
        dashboardViewProvider,
        userServiceProvider,
        serviceProvider,
        taskServiceProvider,
        preferenceUtilsProvider,
        contextProvider);
  }

  /**
   * Each field takes a fresh provider value. The assignments are independent, so their order has
   * no effect.
   */
  @Override
  public void injectMembers(DashboardPresenterImpl instance) {
    injectDashboardView(instance, dashboardViewProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectService(instance, serviceProvider.get());
    injectTaskService(instance, taskServiceProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Injects the dashboardView field of a DashboardPresenterImpl instance. DO NOT CALL THIS METHOD
   * DIRECTLY. This method is provided simply for certain types of tests that disallow annotation
   * use.
   */
  public static void injectDashboardView(
      DashboardPresenterImpl instance, DashboardView dashboardView) {
    instance.dashboardView = dashboardView;
  }

  /**
   * Injects the userService field of a DashboardPresenterImpl instance. DO NOT CALL THIS METHOD
   * DIRECTLY. This method is provided simply for certain types of tests that disallow annotation
   * use.
   */
  public static void injectUserService(DashboardPresenterImpl instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Injects the service field of a DashboardPresenterImpl instance. DO NOT CALL THIS METHOD
   * DIRECTLY. This method is provided simply for certain types of tests that disallow annotation
   * use.
   */
  public static void injectService(DashboardPresenterImpl instance, DashboardService service) {
    instance.service = service;
  }

  /**
   * Injects the taskService field of a DashboardPresenterImpl instance. DO NOT CALL THIS METHOD
   * DIRECTLY. This method is provided simply for certain types of tests that disallow annotation
   * use.
   */
  public static void injectTaskService(DashboardPresenterImpl instance, TaskService taskService) {
    instance.taskService = taskService;
  }

  /**
   * Injects the preferenceUtils field of a DashboardPresenterImpl instance. DO NOT CALL THIS
   * METHOD DIRECTLY. This method is provided simply for certain types of tests that disallow
   * annotation use.
   */
  public static void injectPreferenceUtils(
      DashboardPresenterImpl instance, SharedPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  /**
   * Injects the context field of a DashboardPresenterImpl instance. DO NOT CALL THIS METHOD
   * DIRECTLY. This method is provided simply for certain types of tests that disallow annotation
   * use.
   */
  public static void injectContext(DashboardPresenterImpl instance, Context context) {
    instance.context = context;
  }
}
