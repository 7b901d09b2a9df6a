/*
 * Wires the app's object graph. DaggerAppComponent holds one shared instance each of the API
 * client, the shared preferences helper and six domain services, and hands them to the app, to ten
 * activities and to two services. The Builder takes the ProhoriApp, and build() constructs the
 * component, whose initialize step creates every provider in dependency order. inject(ProhoriApp)
 * gives the app a dispatching injector backed by a class-keyed map of twelve subcomponent factory
 * providers. When that injector is asked to inject an activity or service, it finds the factory by
 * the object's class and creates a subcomponent for that one instance. The subcomponent then fills
 * the target's fields, building a fresh presenter from the shared services plus a view and a
 * context taken from the screen's module.
 */
package com.norremex.prohori.di;

import android.content.Context;

import com.norremex.prohori.ProhoriApp;
import com.norremex.prohori.ProhoriApp_MembersInjector;
import com.norremex.prohori.di.ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent;
import com.norremex.prohori.di.ActivityBuilder_BindDropdownActivity.DropdownActivitySubcomponent;
import com.norremex.prohori.di.ActivityBuilder_BindGuardResponseActivity.GuardResponseActivitySubcomponent;
import com.norremex.prohori.di.ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent;
import com.norremex.prohori.di.ActivityBuilder_BindParentTaskChooserActivity.ParentTaskChooserActivitySubcomponent;
import com.norremex.prohori.di.ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent;
import com.norremex.prohori.di.ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent;
import com.norremex.prohori.di.ActivityBuilder_BindTaskDetailActivity.TaskDetailActivitySubcomponent;
import com.norremex.prohori.di.ActivityBuilder_BindTaskListActivity.TaskListActivitySubcomponent;
import com.norremex.prohori.di.ActivityBuilder_BindUserProfileActivity.UserProfileActivitySubcomponent;
import com.norremex.prohori.di.ServiceBuilder_ContributeLocationTrackerService.LocationTrackerServiceSubcomponent;
import com.norremex.prohori.di.ServiceBuilder_ContributeFCMService.FCMServiceSubcomponent;
import com.norremex.prohori.locationtracker.LocationTrackerService;
import com.norremex.prohori.locationtracker.LocationTrackerService_MembersInjector;
import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.servicecomponent.fcm.FCMService;
import com.norremex.prohori.servicecomponent.fcm.FCMService_MembersInjector;
import com.norremex.prohori.services.ClientService;
import com.norremex.prohori.services.ClientServiceImpl;
import com.norremex.prohori.services.ClientServiceImpl_Factory;
import com.norremex.prohori.services.DashboardService;
import com.norremex.prohori.services.DashboardServiceImpl;
import com.norremex.prohori.services.DashboardServiceImpl_Factory;
import com.norremex.prohori.services.LoginService;
import com.norremex.prohori.services.LoginServiceImpl;
import com.norremex.prohori.services.LoginServiceImpl_Factory;
import com.norremex.prohori.services.MessageService;
import com.norremex.prohori.services.MessageServiceImpl;
import com.norremex.prohori.services.MessageServiceImpl_Factory;
import com.norremex.prohori.services.TaskService;
import com.norremex.prohori.services.TaskServiceImpl;
import com.norremex.prohori.services.TaskServiceImpl_Factory;
import com.norremex.prohori.services.UserService;
import com.norremex.prohori.services.UserServiceImpl;
import com.norremex.prohori.services.UserServiceImpl_Factory;
import com.norremex.prohori.ui.base.BaseActivity_MembersInjector;
import com.norremex.prohori.ui.dashboard.DashboardActivity;
import com.norremex.prohori.ui.dashboard.DashboardActivity_MembersInjector;
import com.norremex.prohori.ui.dashboard.DashboardModule;
import com.norremex.prohori.ui.dashboard.DashboardModule_ProvideContextFactory;
import com.norremex.prohori.ui.dashboard.DashboardModule_ProvidesDashboardPresenterFactory;
import com.norremex.prohori.ui.dashboard.DashboardModule_ViewFactory;
import com.norremex.prohori.ui.dashboard.DashboardPresenter;
import com.norremex.prohori.ui.dashboard.DashboardPresenterImpl;
import com.norremex.prohori.ui.dashboard.DashboardPresenterImpl_Factory;
import com.norremex.prohori.ui.dashboard.DashboardPresenterImpl_MembersInjector;
import com.norremex.prohori.ui.dashboard.DashboardView;
import com.norremex.prohori.ui.dropdown.DropdownActivity;
import com.norremex.prohori.ui.dropdown.DropdownActivity_MembersInjector;
import com.norremex.prohori.ui.dropdown.DropdownModule;
import com.norremex.prohori.ui.dropdown.DropdownModule_ProvideContextFactory;
import com.norremex.prohori.ui.dropdown.DropdownModule_ProvidesDropdownPresenterFactory;
import com.norremex.prohori.ui.dropdown.DropdownModule_ViewFactory;
import com.norremex.prohori.ui.dropdown.DropdownPresenter;
import com.norremex.prohori.ui.dropdown.DropdownPresenterImpl;
import com.norremex.prohori.ui.dropdown.DropdownPresenterImpl_Factory;
import com.norremex.prohori.ui.dropdown.DropdownPresenterImpl_MembersInjector;
import com.norremex.prohori.ui.dropdown.DropdownView;
import com.norremex.prohori.ui.guardresponse.GuardResponseActivity;
import com.norremex.prohori.ui.guardresponse.GuardResponseActivity_MembersInjector;
import com.norremex.prohori.ui.guardresponse.GuardResponseModule;
import com.norremex.prohori.ui.guardresponse.GuardResponseModule_ProvideContextFactory;
import com.norremex.prohori.ui.guardresponse.GuardResponseModule_ProvidesGuardResponsePresenterFactory;
import com.norremex.prohori.ui.guardresponse.GuardResponseModule_ViewFactory;
import com.norremex.prohori.ui.guardresponse.GuardResponsePresenter;
import com.norremex.prohori.ui.guardresponse.GuardResponsePresenterImpl;
import com.norremex.prohori.ui.guardresponse.GuardResponsePresenterImpl_Factory;
import com.norremex.prohori.ui.guardresponse.GuardResponsePresenterImpl_MembersInjector;
import com.norremex.prohori.ui.guardresponse.GuardResponseView;
import com.norremex.prohori.ui.login.LoginActivity;
import com.norremex.prohori.ui.login.LoginActivity_MembersInjector;
import com.norremex.prohori.ui.login.LoginModule;
import com.norremex.prohori.ui.login.LoginModule_ProvideContextFactory;
import com.norremex.prohori.ui.login.LoginModule_ProvidesLoginPresenterFactory;
import com.norremex.prohori.ui.login.LoginModule_ViewFactory;
import com.norremex.prohori.ui.login.LoginPresenter;
import com.norremex.prohori.ui.login.LoginPresenterImpl;
import com.norremex.prohori.ui.login.LoginPresenterImpl_Factory;
import com.norremex.prohori.ui.login.LoginPresenterImpl_MembersInjector;
import com.norremex.prohori.ui.login.LoginView;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserActivity;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserActivity_MembersInjector;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserModule;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserModule_ProvideContextFactory;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserModule_ProvidesParentTaskChooserPresenterFactory;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserModule_ViewFactory;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserPresenter;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserPresenterImpl;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserPresenterImpl_Factory;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserPresenterImpl_MembersInjector;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserView;
import com.norremex.prohori.ui.resetpassword.ResetPasswordActivity;
import com.norremex.prohori.ui.resetpassword.ResetPasswordActivity_MembersInjector;
import com.norremex.prohori.ui.resetpassword.ResetPasswordModule;
import com.norremex.prohori.ui.resetpassword.ResetPasswordModule_ProvideContextFactory;
import com.norremex.prohori.ui.resetpassword.ResetPasswordModule_ProvidesResetPasswordPresenterFactory;
import com.norremex.prohori.ui.resetpassword.ResetPasswordModule_ViewFactory;
import com.norremex.prohori.ui.resetpassword.ResetPasswordPresenter;
import com.norremex.prohori.ui.resetpassword.ResetPasswordPresenterImpl;
import com.norremex.prohori.ui.resetpassword.ResetPasswordPresenterImpl_Factory;
import com.norremex.prohori.ui.resetpassword.ResetPasswordPresenterImpl_MembersInjector;
import com.norremex.prohori.ui.resetpassword.ResetPasswordView;
import com.norremex.prohori.ui.splash.SplashActivity;
import com.norremex.prohori.ui.splash.SplashActivity_MembersInjector;
import com.norremex.prohori.ui.splash.SplashModule;
import com.norremex.prohori.ui.splash.SplashModule_ProvideContextFactory;
import com.norremex.prohori.ui.splash.SplashModule_ProvidesSplashPresenterFactory;
import com.norremex.prohori.ui.splash.SplashModule_ViewFactory;
import com.norremex.prohori.ui.splash.SplashPresenter;
import com.norremex.prohori.ui.splash.SplashPresenterImpl;
import com.norremex.prohori.ui.splash.SplashPresenterImpl_Factory;
import com.norremex.prohori.ui.splash.SplashPresenterImpl_MembersInjector;
import com.norremex.prohori.ui.splash.SplashView;
import com.norremex.prohori.ui.taskdetail.TaskDetailActivity;
import com.norremex.prohori.ui.taskdetail.TaskDetailActivity_MembersInjector;
import com.norremex.prohori.ui.taskdetail.TaskDetailModule;
import com.norremex.prohori.ui.taskdetail.TaskDetailModule_ProvideContextFactory;
import com.norremex.prohori.ui.taskdetail.TaskDetailModule_ProvidesTaskDetailPresenterFactory;
import com.norremex.prohori.ui.taskdetail.TaskDetailModule_ViewFactory;
import com.norremex.prohori.ui.taskdetail.TaskDetailPresenter;
import com.norremex.prohori.ui.taskdetail.TaskDetailPresenterImpl;
import com.norremex.prohori.ui.taskdetail.TaskDetailPresenterImpl_Factory;
import com.norremex.prohori.ui.taskdetail.TaskDetailPresenterImpl_MembersInjector;
import com.norremex.prohori.ui.taskdetail.TaskDetailView;
import com.norremex.prohori.ui.tasklist.TaskListActivity;
import com.norremex.prohori.ui.tasklist.TaskListActivity_MembersInjector;
import com.norremex.prohori.ui.tasklist.TaskListModule;
import com.norremex.prohori.ui.tasklist.TaskListModule_ProvideContextFactory;
import com.norremex.prohori.ui.tasklist.TaskListModule_ProvidesTaskListPresenterFactory;
import com.norremex.prohori.ui.tasklist.TaskListModule_ViewFactory;
import com.norremex.prohori.ui.tasklist.TaskListPresenter;
import com.norremex.prohori.ui.tasklist.TaskListPresenterImpl;
import com.norremex.prohori.ui.tasklist.TaskListPresenterImpl_Factory;
import com.norremex.prohori.ui.tasklist.TaskListPresenterImpl_MembersInjector;
import com.norremex.prohori.ui.tasklist.TaskListView;
import com.norremex.prohori.ui.userprofile.UserProfileActivity;
import com.norremex.prohori.ui.userprofile.UserProfileActivity_MembersInjector;
import com.norremex.prohori.ui.userprofile.UserProfileModule;
import com.norremex.prohori.ui.userprofile.UserProfileModule_ProvideContextFactory;
import com.norremex.prohori.ui.userprofile.UserProfileModule_ProvidesUserProfilePresenterFactory;
import com.norremex.prohori.ui.userprofile.UserProfileModule_ViewFactory;
import com.norremex.prohori.ui.userprofile.UserProfilePresenter;
import com.norremex.prohori.ui.userprofile.UserProfilePresenterImpl;
import com.norremex.prohori.ui.userprofile.UserProfilePresenterImpl_Factory;
import com.norremex.prohori.ui.userprofile.UserProfilePresenterImpl_MembersInjector;
import com.norremex.prohori.ui.userprofile.UserProfileView;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw and unchecked warnings are silenced class-wide because the factory map casts each typed
 * subcomponent factory provider to a raw Provider. Java generics are invariant, so a Provider of
 * LoginActivitySubcomponent.Factory cannot be stored directly where a Provider of
 * AndroidInjector.Factory<?> is expected.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Twelve subcomponent factory providers, one per injectable activity or service, are held here.
  // initialize assigns them, and getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf keys them by
  // class. The field order here differs from the assignment order in initialize, which is harmless
  // because none of these twelve depends on another.
  private Provider<DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

  private Provider<DropdownActivitySubcomponent.Factory> dropdownActivitySubcomponentFactoryProvider;

  private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ParentTaskChooserActivitySubcomponent.Factory> parentTaskChooserActivitySubcomponentFactoryProvider;

  private Provider<ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<TaskDetailActivitySubcomponent.Factory> taskDetailActivitySubcomponentFactoryProvider;

  private Provider<TaskListActivitySubcomponent.Factory> taskListActivitySubcomponentFactoryProvider;

  private Provider<UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;

  private Provider<GuardResponseActivitySubcomponent.Factory> guardResponseActivitySubcomponentFactoryProvider;

  private Provider<FCMServiceSubcomponent.Factory> fCMServiceSubcomponentFactoryProvider;

  private Provider<LocationTrackerServiceSubcomponent.Factory> locationTrackerServiceSubcomponentFactoryProvider;

  // Wraps the ProhoriApp handed to the builder so that it can feed provider chains. At present
  // only the shared preferences factory reads it.
  private Provider<ProhoriApp> applicationProvider;

  // Scoped through DoubleCheck in initialize, so every presenter, service impl and
  // LocationTrackerService that reads it gets the same API instance for the life of this
  // component.
  private Provider<ProhoriApi> provideProtidinBazarApiProvider;

  // The *ServiceImpl providers are not scoped themselves. Each one is read only by the matching
  // DoubleCheck-wrapped provides*Service provider, so in practice each impl is built once, on that
  // provider's first get().
  private Provider<LoginServiceImpl> loginServiceImplProvider;

  // Scoped interface bindings. DomainModule's provides methods turn each impl into its interface,
  // and DoubleCheck keeps the first result, so all callers of get() share one LoginService,
  // UserService and so on.
  private Provider<LoginService> providesLoginServiceProvider;

  // One shared preferences helper per component. Every activity's BaseActivity field and several
  // presenters receive this same object.
  private Provider<SharedPreferenceUtils> provideSharePreferenceUtilsProvider;

  private Provider<UserServiceImpl> userServiceImplProvider;

  private Provider<UserService> providesUserServiceProvider;

  private Provider<DashboardServiceImpl> dashboardServiceImplProvider;

  private Provider<DashboardService> providesDashboardServiceProvider;

  private Provider<TaskServiceImpl> taskServiceImplProvider;

  private Provider<TaskService> providesTaskServiceProvider;

  private Provider<MessageServiceImpl> messageServiceImplProvider;

  private Provider<MessageService> providesMessageServiceProvider;

  private Provider<ClientServiceImpl> clientServiceImplProvider;

  private Provider<ClientService> providesClientServiceProvider;

  // Private, so the nested Builder is the only way in. All provider wiring is done in initialize,
  // before any inject method can run.
  private DaggerAppComponent(DomainModule domainModuleParam, ProhoriApp applicationParam) {

    initialize(domainModuleParam, applicationParam);

  }

  // Entry point for creating the component. The caller must pass the application to the returned
  // builder before calling build(), or build() fails.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds the lookup table that the dispatching injector uses to find a subcomponent factory for
  // an object's class. It is rebuilt on every call, with exactly twelve entries, which matches the
  // size hint of 12.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Keys are exact classes. A subclass of, say, LoginActivity would not match
    // LoginActivity.class, so it would have no factory to find. Adding a new activity or service
    // means adding a field, a provider in initialize, a factory, a subcomponent and an entry here.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentFactoryProvider).put(TaskListActivity.class, (Provider) taskListActivitySubcomponentFactoryProvider).put(TaskDetailActivity.class, (Provider) taskDetailActivitySubcomponentFactoryProvider).put(DropdownActivity.class, (Provider) dropdownActivitySubcomponentFactoryProvider).put(ParentTaskChooserActivity.class, (Provider) parentTaskChooserActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(GuardResponseActivity.class, (Provider) guardResponseActivitySubcomponentFactoryProvider).put(FCMService.class, (Provider) fCMServiceSubcomponentFactoryProvider).put(LocationTrackerService.class, (Provider) locationTrackerServiceSubcomponentFactoryProvider).build();
  }

  // Produces a new DispatchingAndroidInjector on each call. The injector does not create
  // subcomponents up front; it calls the stored providers lazily when an object is injected.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map, keyed by class name strings, is left empty, so every lookup goes through the
    // class-keyed map above.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Assignment order matters for the domain providers. Each create call captures the provider
  // references passed to it at that moment, so a field read before its own assignment would be
  // handed over as null and fail later on get().
  @SuppressWarnings("unchecked")
  private void initialize(final DomainModule domainModuleParam, final ProhoriApp applicationParam) {
    // Each anonymous provider returns a new stateless factory object on every get(). The factory
    // reaches back to this component through the inner-class reference, so it sees whatever shared
    // providers are assigned by the time create is called.
    this.loginActivitySubcomponentFactoryProvider = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    // The activity factory providers need nothing from the domain chain, so their position
    // relative to the domain providers below does not matter.
    this.dashboardActivitySubcomponentFactoryProvider = new Provider<DashboardActivitySubcomponent.Factory>() {
      @Override
      public DashboardActivitySubcomponent.Factory get() {
        return new DashboardActivitySubcomponentFactory();
      }
    };
    this.taskListActivitySubcomponentFactoryProvider = new Provider<TaskListActivitySubcomponent.Factory>() {
      @Override
      public TaskListActivitySubcomponent.Factory get() {
        return new TaskListActivitySubcomponentFactory();
      }
    };
    this.taskDetailActivitySubcomponentFactoryProvider = new Provider<TaskDetailActivitySubcomponent.Factory>() {
      @Override
      public TaskDetailActivitySubcomponent.Factory get() {
        return new TaskDetailActivitySubcomponentFactory();
      }
    };
    this.dropdownActivitySubcomponentFactoryProvider = new Provider<DropdownActivitySubcomponent.Factory>() {
      @Override
      public DropdownActivitySubcomponent.Factory get() {
        return new DropdownActivitySubcomponentFactory();
      }
    };
    this.parentTaskChooserActivitySubcomponentFactoryProvider = new Provider<ParentTaskChooserActivitySubcomponent.Factory>() {
      @Override
      public ParentTaskChooserActivitySubcomponent.Factory get() {
        return new ParentTaskChooserActivitySubcomponentFactory();
      }
    };
    this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }
    };
    this.userProfileActivitySubcomponentFactoryProvider = new Provider<UserProfileActivitySubcomponent.Factory>() {
      @Override
      public UserProfileActivitySubcomponent.Factory get() {
        return new UserProfileActivitySubcomponentFactory();
      }
    };
    this.guardResponseActivitySubcomponentFactoryProvider = new Provider<GuardResponseActivitySubcomponent.Factory>() {
      @Override
      public GuardResponseActivitySubcomponent.Factory get() {
        return new GuardResponseActivitySubcomponentFactory();
      }
    };
    // The two service entries follow the same pattern as the activities, but their factories build
    // subcomponents that take no module.
    this.fCMServiceSubcomponentFactoryProvider = new Provider<FCMServiceSubcomponent.Factory>() {
      @Override
      public FCMServiceSubcomponent.Factory get() {
        return new FCMServiceSubcomponentFactory();
      }
    };
    this.locationTrackerServiceSubcomponentFactoryProvider = new Provider<LocationTrackerServiceSubcomponent.Factory>() {
      @Override
      public LocationTrackerServiceSubcomponent.Factory get() {
        return new LocationTrackerServiceSubcomponentFactory();
      }
    };
    // Must come before the shared preferences provider, which takes applicationProvider as its
    // input.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes the helper a single instance per component. It is created on the first
    // get(), which happens during the first activity or presenter injection, not here.
    this.provideSharePreferenceUtilsProvider = DoubleCheck.provider(DomainModule_ProvideSharePreferenceUtilsFactory.create(domainModuleParam, (Provider) applicationProvider));
    // Must be assigned before any of the service impl factories below, because each of them
    // captures this provider reference when it is created.
    this.provideProtidinBazarApiProvider = DoubleCheck.provider(DomainModule_ProvideProtidinBazarApiFactory.create(domainModuleParam));
    // The impl factory stores the API provider and builds a LoginServiceImpl each time get() is
    // called. The scoped wrapper on the next line limits this to one build in practice.
    this.loginServiceImplProvider = LoginServiceImpl_Factory.create(provideProtidinBazarApiProvider);
    // Wrapping the module's binding in DoubleCheck is what makes LoginService shared. Without it,
    // each presenter injection would build a new LoginServiceImpl.
    this.providesLoginServiceProvider = DoubleCheck.provider(DomainModule_ProvidesLoginServiceFactory.create(domainModuleParam, loginServiceImplProvider));
    // The same impl-then-scoped pattern repeats for the user, dashboard, task, message and client
    // services. Each impl depends only on the shared API provider.
    this.userServiceImplProvider = UserServiceImpl_Factory.create(provideProtidinBazarApiProvider);
    this.providesUserServiceProvider = DoubleCheck.provider(DomainModule_ProvidesUserServiceFactory.create(domainModuleParam, userServiceImplProvider));
    this.dashboardServiceImplProvider = DashboardServiceImpl_Factory.create(provideProtidinBazarApiProvider);
    this.providesDashboardServiceProvider = DoubleCheck.provider(DomainModule_ProvidesDashboardServiceFactory.create(domainModuleParam, dashboardServiceImplProvider));
    this.taskServiceImplProvider = TaskServiceImpl_Factory.create(provideProtidinBazarApiProvider);
    this.providesTaskServiceProvider = DoubleCheck.provider(DomainModule_ProvidesTaskServiceFactory.create(domainModuleParam, taskServiceImplProvider));
    this.messageServiceImplProvider = MessageServiceImpl_Factory.create(provideProtidinBazarApiProvider);
    this.providesMessageServiceProvider = DoubleCheck.provider(DomainModule_ProvidesMessageServiceFactory.create(domainModuleParam, messageServiceImplProvider));
    // Client service is the last binding. Its only consumer in this component is the dropdown
    // presenter.
    this.clientServiceImplProvider = ClientServiceImpl_Factory.create(provideProtidinBazarApiProvider);
    this.providesClientServiceProvider = DoubleCheck.provider(DomainModule_ProvidesClientServiceFactory.create(domainModuleParam, clientServiceImplProvider));
  }

  // Called with the running application instance. It sets the dispatching injector that later
  // handles the activity and service injections.
  @Override
  public void inject(ProhoriApp arg0) {
    injectProhoriApp(arg0);
  }

  // Each call builds a fresh DispatchingAndroidInjector and map. The shared providers inside still
  // point at this component's scoped instances, so repeat calls do not duplicate services.
  private ProhoriApp injectProhoriApp(ProhoriApp instance) {
    ProhoriApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Stateless factory: every create call yields a new subcomponent bound to one LoginActivity
  // instance.
  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity arg0) {
      // A null activity throws a NullPointerException here, before any module or subcomponent is
      // built.
      Preconditions.checkNotNull(arg0);
      // A new LoginModule is made for each activity, so module-provided view and context bindings
      // are tied to this one screen.
      return new LoginActivitySubcomponentImpl(new LoginModule(), arg0);
    }
  }

  // Same pattern as the login factory: null-check the splash activity, then pair it with a new
  // SplashModule.
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(new SplashModule(), arg0);
    }
  }

  // Builds a dashboard subcomponent per activity instance with its own DashboardModule.
  private final class DashboardActivitySubcomponentFactory implements DashboardActivitySubcomponent.Factory {
    @Override
    public DashboardActivitySubcomponent create(DashboardActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DashboardActivitySubcomponentImpl(new DashboardModule(), arg0);
    }
  }

  // Builds a task list subcomponent per activity instance with its own TaskListModule.
  private final class TaskListActivitySubcomponentFactory implements TaskListActivitySubcomponent.Factory {
    @Override
    public TaskListActivitySubcomponent create(TaskListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TaskListActivitySubcomponentImpl(new TaskListModule(), arg0);
    }
  }

  // Builds a task detail subcomponent per activity instance with its own TaskDetailModule.
  private final class TaskDetailActivitySubcomponentFactory implements TaskDetailActivitySubcomponent.Factory {
    @Override
    public TaskDetailActivitySubcomponent create(TaskDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TaskDetailActivitySubcomponentImpl(new TaskDetailModule(), arg0);
    }
  }

  // Builds a dropdown subcomponent per activity instance with its own DropdownModule.
  private final class DropdownActivitySubcomponentFactory implements DropdownActivitySubcomponent.Factory {
    @Override
    public DropdownActivitySubcomponent create(DropdownActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DropdownActivitySubcomponentImpl(new DropdownModule(), arg0);
    }
  }

  // Builds a parent task chooser subcomponent per activity instance with its own
  // ParentTaskChooserModule.
  private final class ParentTaskChooserActivitySubcomponentFactory implements ParentTaskChooserActivitySubcomponent.Factory {
    @Override
    public ParentTaskChooserActivitySubcomponent create(ParentTaskChooserActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ParentTaskChooserActivitySubcomponentImpl(new ParentTaskChooserModule(), arg0);
    }
  }

  // Builds a reset password subcomponent per activity instance with its own ResetPasswordModule.
  private final class ResetPasswordActivitySubcomponentFactory implements ResetPasswordActivitySubcomponent.Factory {
    @Override
    public ResetPasswordActivitySubcomponent create(ResetPasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ResetPasswordActivitySubcomponentImpl(new ResetPasswordModule(), arg0);
    }
  }

  // Builds a user profile subcomponent per activity instance with its own UserProfileModule.
  private final class UserProfileActivitySubcomponentFactory implements UserProfileActivitySubcomponent.Factory {
    @Override
    public UserProfileActivitySubcomponent create(UserProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserProfileActivitySubcomponentImpl(new UserProfileModule(), arg0);
    }
  }

  // Builds a guard response subcomponent per activity instance with its own GuardResponseModule.
  private final class GuardResponseActivitySubcomponentFactory implements GuardResponseActivitySubcomponent.Factory {
    @Override
    public GuardResponseActivitySubcomponent create(GuardResponseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GuardResponseActivitySubcomponentImpl(new GuardResponseModule(), arg0);
    }
  }

  // The service factories differ from the activity ones in that there is no module: the FCM
  // subcomponent needs only the shared UserService.
  private final class FCMServiceSubcomponentFactory implements FCMServiceSubcomponent.Factory {
    @Override
    public FCMServiceSubcomponent create(FCMService arg0) {
      Preconditions.checkNotNull(arg0);
      return new FCMServiceSubcomponentImpl(arg0);
    }
  }

  // As with FCM, no module is involved; the location tracker subcomponent needs only the shared
  // API provider.
  private final class LocationTrackerServiceSubcomponentFactory implements LocationTrackerServiceSubcomponent.Factory {
    @Override
    public LocationTrackerServiceSubcomponent create(LocationTrackerService arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocationTrackerServiceSubcomponentImpl(arg0);
    }
  }

  // Holds the module and the activity so that the view and context bindings can be resolved
  // against this specific screen. Nothing here is cached: each getter call goes back to the
  // module.
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private final LoginModule loginModule;

    private final LoginActivity loginActivity;

    private LoginActivitySubcomponentImpl(LoginModule loginModuleParam, LoginActivity loginActivityParam) {
      this.loginActivity = loginActivityParam;
      this.loginModule = loginModuleParam;
    }

    /**
     * The module turns the activity into its LoginView. Each call asks the module again rather
     * than reusing an earlier result.
     */
    private LoginView getLoginView() {
      return LoginModule_ViewFactory.view(loginModule, loginActivity);
    }

    private Context getContext() {
      return LoginModule_ProvideContextFactory.provideContext(loginModule, loginActivity);
    }

    /**
     * Creates a new LoginPresenterImpl with no constructor arguments, then fills its fields. Each
     * call yields a different presenter.
     */
    private LoginPresenterImpl getLoginPresenterImpl() {
      return injectLoginPresenterImpl(LoginPresenterImpl_Factory.newInstance());
    }

    /**
     * The module's provides method receives the fully injected impl and returns it as the
     * LoginPresenter interface that the activity declares.
     */
    private LoginPresenter getLoginPresenter() {
      return LoginModule_ProvidesLoginPresenterFactory.providesLoginPresenter(loginModule, getLoginPresenterImpl());
    }

    /**
     * Target of the dispatching injector for LoginActivity. The activity passed in is the same one
     * handed to the factory.
     */
    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Fills five presenter fields. The API, login service and preferences come from the
     * component-wide scoped providers, so they are shared, while the view and context come from
     * this screen's module.
     */
    private LoginPresenterImpl injectLoginPresenterImpl(LoginPresenterImpl instance) {
      LoginPresenterImpl_MembersInjector.injectProhoriApi(instance, DaggerAppComponent.this.provideProtidinBazarApiProvider.get());
      LoginPresenterImpl_MembersInjector.injectLoginService(instance, DaggerAppComponent.this.providesLoginServiceProvider.get());
      LoginPresenterImpl_MembersInjector.injectLoginView(instance, getLoginView());
      LoginPresenterImpl_MembersInjector.injectContext(instance, getContext());
      LoginPresenterImpl_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      return instance;
    }

    /**
     * Superclass fields are set before subclass fields, so BaseActivity's preferences are present
     * before the presenter field is assigned.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      LoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  // Splash wiring: the presenter gets the splash view, context, shared UserService and shared
  // preferences.
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private final SplashModule splashModule;

    private final SplashActivity splashActivity;

    private SplashActivitySubcomponentImpl(SplashModule splashModuleParam, SplashActivity splashActivityParam) {
      this.splashActivity = splashActivityParam;
      this.splashModule = splashModuleParam;
    }

    /**
     * The SplashView comes from the module applied to this activity.
     */
    private SplashView getSplashView() {
      return SplashModule_ViewFactory.view(splashModule, splashActivity);
    }

    private Context getContext() {
      return SplashModule_ProvideContextFactory.provideContext(splashModule, splashActivity);
    }

    /**
     * Builds a new presenter on each call; there is no reuse across activity instances.
     */
    private SplashPresenterImpl getSplashPresenterImpl() {
      return injectSplashPresenterImpl(SplashPresenterImpl_Factory.newInstance());
    }

    private SplashPresenter getSplashPresenter() {
      return SplashModule_ProvidesSplashPresenterFactory.providesSplashPresenter(splashModule, getSplashPresenterImpl());
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Field order in this method has no dependency between steps; each value is fetched
     * independently.
     */
    private SplashPresenterImpl injectSplashPresenterImpl(SplashPresenterImpl instance) {
      SplashPresenterImpl_MembersInjector.injectSplashView(instance, getSplashView());
      SplashPresenterImpl_MembersInjector.injectContext(instance, getContext());
      SplashPresenterImpl_MembersInjector.injectUserService(instance, DaggerAppComponent.this.providesUserServiceProvider.get());
      SplashPresenterImpl_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      return instance;
    }

    /**
     * Preferences first, then the presenter, matching superclass-before-subclass members
     * injection.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      return instance;
    }
  }

  // Dashboard wiring: the presenter draws on three shared services (user, dashboard, task) plus
  // preferences, along with the screen's view and context.
  private final class DashboardActivitySubcomponentImpl implements DashboardActivitySubcomponent {
    private final DashboardModule dashboardModule;

    private final DashboardActivity dashboardActivity;

    private DashboardActivitySubcomponentImpl(DashboardModule dashboardModuleParam, DashboardActivity dashboardActivityParam) {
      this.dashboardActivity = dashboardActivityParam;
      this.dashboardModule = dashboardModuleParam;
    }

    /**
     * Resolved against this activity through the dashboard module.
     */
    private DashboardView getDashboardView() {
      return DashboardModule_ViewFactory.view(dashboardModule, dashboardActivity);
    }

    private Context getContext() {
      return DashboardModule_ProvideContextFactory.provideContext(dashboardModule, dashboardActivity);
    }

    /**
     * Each call builds and injects a new DashboardPresenterImpl.
     */
    private DashboardPresenterImpl getDashboardPresenterImpl() {
      return injectDashboardPresenterImpl(DashboardPresenterImpl_Factory.newInstance());
    }

    private DashboardPresenter getDashboardPresenter() {
      return DashboardModule_ProvidesDashboardPresenterFactory.providesDashboardPresenter(dashboardModule, getDashboardPresenterImpl());
    }

    @Override
    public void inject(DashboardActivity arg0) {
      injectDashboardActivity(arg0);
    }

    /**
     * Here DashboardService is injected through a field named plainly as injectService, while the
     * user and task services use their own injectors. All three values are the component-wide
     * instances.
     */
    private DashboardPresenterImpl injectDashboardPresenterImpl(DashboardPresenterImpl instance) {
      DashboardPresenterImpl_MembersInjector.injectDashboardView(instance, getDashboardView());
      DashboardPresenterImpl_MembersInjector.injectUserService(instance, DaggerAppComponent.this.providesUserServiceProvider.get());
      DashboardPresenterImpl_MembersInjector.injectService(instance, DaggerAppComponent.this.providesDashboardServiceProvider.get());
      DashboardPresenterImpl_MembersInjector.injectTaskService(instance, DaggerAppComponent.this.providesTaskServiceProvider.get());
      DashboardPresenterImpl_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      DashboardPresenterImpl_MembersInjector.injectContext(instance, getContext());
      return instance;
    }

    /**
     * BaseActivity preferences first, then the dashboard presenter.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      DashboardActivity_MembersInjector.injectPresenter(instance, getDashboardPresenter());
      return instance;
    }
  }

  // Task list wiring: the presenter gets only the shared TaskService and the screen's view and
  // context, with no preferences.
  private final class TaskListActivitySubcomponentImpl implements TaskListActivitySubcomponent {
    private final TaskListModule taskListModule;

    private final TaskListActivity taskListActivity;

    private TaskListActivitySubcomponentImpl(TaskListModule taskListModuleParam, TaskListActivity taskListActivityParam) {
      this.taskListActivity = taskListActivityParam;
      this.taskListModule = taskListModuleParam;
    }

    /**
     * The TaskListView comes from the module applied to this activity.
     */
    private TaskListView getTaskListView() {
      return TaskListModule_ViewFactory.view(taskListModule, taskListActivity);
    }

    private Context getContext() {
      return TaskListModule_ProvideContextFactory.provideContext(taskListModule, taskListActivity);
    }

    /**
     * A new presenter impl is created per injection.
     */
    private TaskListPresenterImpl getTaskListPresenterImpl() {
      return injectTaskListPresenterImpl(TaskListPresenterImpl_Factory.newInstance());
    }

    private TaskListPresenter getTaskListPresenter() {
      return TaskListModule_ProvidesTaskListPresenterFactory.providesTaskListPresenter(taskListModule, getTaskListPresenterImpl());
    }

    @Override
    public void inject(TaskListActivity arg0) {
      injectTaskListActivity(arg0);
    }

    /**
     * Only the TaskService here is shared; the view and context are tied to this activity
     * instance.
     */
    private TaskListPresenterImpl injectTaskListPresenterImpl(TaskListPresenterImpl instance) {
      TaskListPresenterImpl_MembersInjector.injectTaskService(instance, DaggerAppComponent.this.providesTaskServiceProvider.get());
      TaskListPresenterImpl_MembersInjector.injectTaskListView(instance, getTaskListView());
      TaskListPresenterImpl_MembersInjector.injectContext(instance, getContext());
      return instance;
    }

    /**
     * Superclass preferences are set first, then the task list presenter.
     */
    private TaskListActivity injectTaskListActivity(TaskListActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      TaskListActivity_MembersInjector.injectPresenter(instance, getTaskListPresenter());
      return instance;
    }
  }

  // Task detail wiring: the presenter gets the shared task and message services plus this screen's
  // context and view.
  private final class TaskDetailActivitySubcomponentImpl implements TaskDetailActivitySubcomponent {
    private final TaskDetailModule taskDetailModule;

    private final TaskDetailActivity taskDetailActivity;

    private TaskDetailActivitySubcomponentImpl(TaskDetailModule taskDetailModuleParam, TaskDetailActivity taskDetailActivityParam) {
      this.taskDetailActivity = taskDetailActivityParam;
      this.taskDetailModule = taskDetailModuleParam;
    }

    /**
     * The context and view getters are declared in the opposite order from other screens, but
     * nothing depends on their order.
     */
    private Context getContext() {
      return TaskDetailModule_ProvideContextFactory.provideContext(taskDetailModule, taskDetailActivity);
    }

    private TaskDetailView getTaskDetailView() {
      return TaskDetailModule_ViewFactory.view(taskDetailModule, taskDetailActivity);
    }

    /**
     * A new presenter is built per injection.
     */
    private TaskDetailPresenterImpl getTaskDetailPresenterImpl() {
      return injectTaskDetailPresenterImpl(TaskDetailPresenterImpl_Factory.newInstance());
    }

    private TaskDetailPresenter getTaskDetailPresenter() {
      return TaskDetailModule_ProvidesTaskDetailPresenterFactory.providesTaskDetailPresenter(taskDetailModule, getTaskDetailPresenterImpl());
    }

    @Override
    public void inject(TaskDetailActivity arg0) {
      injectTaskDetailActivity(arg0);
    }

    /**
     * The message service is injected here, and also into the dropdown flow indirectly through
     * nothing: this is the only presenter that receives MessageService.
     */
    private TaskDetailPresenterImpl injectTaskDetailPresenterImpl(TaskDetailPresenterImpl instance) {
      TaskDetailPresenterImpl_MembersInjector.injectTaskService(instance, DaggerAppComponent.this.providesTaskServiceProvider.get());
      TaskDetailPresenterImpl_MembersInjector.injectMessageService(instance, DaggerAppComponent.this.providesMessageServiceProvider.get());
      TaskDetailPresenterImpl_MembersInjector.injectContext(instance, getContext());
      TaskDetailPresenterImpl_MembersInjector.injectTaskDetailView(instance, getTaskDetailView());
      return instance;
    }

    /**
     * The preferences helper is set twice, once on BaseActivity's field and once on
     * TaskDetailActivity's own field. Both receive the same scoped instance because the provider
     * is wrapped in DoubleCheck.
     */
    private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      TaskDetailActivity_MembersInjector.injectPresenter(instance, getTaskDetailPresenter());
      TaskDetailActivity_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      return instance;
    }
  }

  // Dropdown wiring: this presenter takes the most shared dependencies of any screen, namely the
  // client, task and user services and preferences.
  private final class DropdownActivitySubcomponentImpl implements DropdownActivitySubcomponent {
    private final DropdownModule dropdownModule;

    private final DropdownActivity dropdownActivity;

    private DropdownActivitySubcomponentImpl(DropdownModule dropdownModuleParam, DropdownActivity dropdownActivityParam) {
      this.dropdownActivity = dropdownActivityParam;
      this.dropdownModule = dropdownModuleParam;
    }

    /**
     * The DropdownView comes from the module applied to this activity.
     */
    private DropdownView getDropdownView() {
      return DropdownModule_ViewFactory.view(dropdownModule, dropdownActivity);
    }

    private Context getContext() {
      return DropdownModule_ProvideContextFactory.provideContext(dropdownModule, dropdownActivity);
    }

    /**
     * A new dropdown presenter is built per injection.
     */
    private DropdownPresenterImpl getDropdownPresenterImpl() {
      return injectDropdownPresenterImpl(DropdownPresenterImpl_Factory.newInstance());
    }

    private DropdownPresenter getDropdownPresenter() {
      return DropdownModule_ProvidesDropdownPresenterFactory.providesDropdownPresenter(dropdownModule, getDropdownPresenterImpl());
    }

    @Override
    public void inject(DropdownActivity arg0) {
      injectDropdownActivity(arg0);
    }

    /**
     * ClientService reaches only this presenter. Its scoped provider is therefore first read when
     * a dropdown screen is injected.
     */
    private DropdownPresenterImpl injectDropdownPresenterImpl(DropdownPresenterImpl instance) {
      DropdownPresenterImpl_MembersInjector.injectDropdownView(instance, getDropdownView());
      DropdownPresenterImpl_MembersInjector.injectContext(instance, getContext());
      DropdownPresenterImpl_MembersInjector.injectClientService(instance, DaggerAppComponent.this.providesClientServiceProvider.get());
      DropdownPresenterImpl_MembersInjector.injectTaskService(instance, DaggerAppComponent.this.providesTaskServiceProvider.get());
      DropdownPresenterImpl_MembersInjector.injectUserService(instance, DaggerAppComponent.this.providesUserServiceProvider.get());
      DropdownPresenterImpl_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      return instance;
    }

    /**
     * BaseActivity preferences first, then the dropdown presenter.
     */
    private DropdownActivity injectDropdownActivity(DropdownActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      DropdownActivity_MembersInjector.injectPresenter(instance, getDropdownPresenter());
      return instance;
    }
  }

  // Parent task chooser wiring: the presenter gets its view, its context and the shared
  // TaskService.
  private final class ParentTaskChooserActivitySubcomponentImpl implements ParentTaskChooserActivitySubcomponent {
    private final ParentTaskChooserModule parentTaskChooserModule;

    private final ParentTaskChooserActivity parentTaskChooserActivity;

    private ParentTaskChooserActivitySubcomponentImpl(ParentTaskChooserModule parentTaskChooserModuleParam, ParentTaskChooserActivity parentTaskChooserActivityParam) {
      this.parentTaskChooserActivity = parentTaskChooserActivityParam;
      this.parentTaskChooserModule = parentTaskChooserModuleParam;
    }

    /**
     * The ParentTaskChooserView comes from the module applied to this activity.
     */
    private ParentTaskChooserView getParentTaskChooserView() {
      return ParentTaskChooserModule_ViewFactory.view(parentTaskChooserModule, parentTaskChooserActivity);
    }

    private Context getContext() {
      return ParentTaskChooserModule_ProvideContextFactory.provideContext(parentTaskChooserModule, parentTaskChooserActivity);
    }

    /**
     * A new parent task chooser presenter is built per injection.
     */
    private ParentTaskChooserPresenterImpl getParentTaskChooserPresenterImpl() {
      return injectParentTaskChooserPresenterImpl(ParentTaskChooserPresenterImpl_Factory.newInstance());
    }

    private ParentTaskChooserPresenter getParentTaskChooserPresenter() {
      return ParentTaskChooserModule_ProvidesParentTaskChooserPresenterFactory.providesParentTaskChooserPresenter(parentTaskChooserModule, getParentTaskChooserPresenterImpl());
    }

    @Override
    public void inject(ParentTaskChooserActivity arg0) {
      injectParentTaskChooserActivity(arg0);
    }

    /**
     * TaskService is the only shared dependency here; the view and context are per-screen.
     */
    private ParentTaskChooserPresenterImpl injectParentTaskChooserPresenterImpl(ParentTaskChooserPresenterImpl instance) {
      ParentTaskChooserPresenterImpl_MembersInjector.injectParentTaskChooserView(instance, getParentTaskChooserView());
      ParentTaskChooserPresenterImpl_MembersInjector.injectContext(instance, getContext());
      ParentTaskChooserPresenterImpl_MembersInjector.injectTaskService(instance, DaggerAppComponent.this.providesTaskServiceProvider.get());
      return instance;
    }

    /**
     * BaseActivity preferences first, then the chooser presenter.
     */
    private ParentTaskChooserActivity injectParentTaskChooserActivity(ParentTaskChooserActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      ParentTaskChooserActivity_MembersInjector.injectPresenter(instance, getParentTaskChooserPresenter());
      return instance;
    }
  }

  // Reset password wiring: the presenter gets its view, the shared UserService and its context.
  private final class ResetPasswordActivitySubcomponentImpl implements ResetPasswordActivitySubcomponent {
    private final ResetPasswordModule resetPasswordModule;

    private final ResetPasswordActivity resetPasswordActivity;

    private ResetPasswordActivitySubcomponentImpl(ResetPasswordModule resetPasswordModuleParam, ResetPasswordActivity resetPasswordActivityParam) {
      this.resetPasswordActivity = resetPasswordActivityParam;
      this.resetPasswordModule = resetPasswordModuleParam;
    }

    /**
     * The ResetPasswordView comes from the module applied to this activity.
     */
    private ResetPasswordView getResetPasswordView() {
      return ResetPasswordModule_ViewFactory.view(resetPasswordModule, resetPasswordActivity);
    }

    private Context getContext() {
      return ResetPasswordModule_ProvideContextFactory.provideContext(resetPasswordModule, resetPasswordActivity);
    }

    /**
     * A new reset password presenter is built per injection.
     */
    private ResetPasswordPresenterImpl getResetPasswordPresenterImpl() {
      return injectResetPasswordPresenterImpl(ResetPasswordPresenterImpl_Factory.newInstance());
    }

    private ResetPasswordPresenter getResetPasswordPresenter() {
      return ResetPasswordModule_ProvidesResetPasswordPresenterFactory.providesResetPasswordPresenter(resetPasswordModule, getResetPasswordPresenterImpl());
    }

    @Override
    public void inject(ResetPasswordActivity arg0) {
      injectResetPasswordActivity(arg0);
    }

    /**
     * The shared UserService here is the same instance that splash, dashboard, dropdown, guard
     * response and the FCM service receive.
     */
    private ResetPasswordPresenterImpl injectResetPasswordPresenterImpl(ResetPasswordPresenterImpl instance) {
      ResetPasswordPresenterImpl_MembersInjector.injectResetPasswordView(instance, getResetPasswordView());
      ResetPasswordPresenterImpl_MembersInjector.injectUserService(instance, DaggerAppComponent.this.providesUserServiceProvider.get());
      ResetPasswordPresenterImpl_MembersInjector.injectContext(instance, getContext());
      return instance;
    }

    /**
     * The activity's presenter field is set through injectPasswordPresenter, after BaseActivity's
     * preferences.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      ResetPasswordActivity_MembersInjector.injectPasswordPresenter(instance, getResetPasswordPresenter());
      return instance;
    }
  }

  // User profile wiring: the presenter depends only on this screen's view and context, with no
  // shared services.
  private final class UserProfileActivitySubcomponentImpl implements UserProfileActivitySubcomponent {
    private final UserProfileModule userProfileModule;

    private final UserProfileActivity userProfileActivity;

    private UserProfileActivitySubcomponentImpl(UserProfileModule userProfileModuleParam, UserProfileActivity userProfileActivityParam) {
      this.userProfileActivity = userProfileActivityParam;
      this.userProfileModule = userProfileModuleParam;
    }

    /**
     * The UserProfileView comes from the module applied to this activity.
     */
    private UserProfileView getUserProfileView() {
      return UserProfileModule_ViewFactory.view(userProfileModule, userProfileActivity);
    }

    private Context getContext() {
      return UserProfileModule_ProvideContextFactory.provideContext(userProfileModule, userProfileActivity);
    }

    /**
     * A new user profile presenter is built per injection.
     */
    private UserProfilePresenterImpl getUserProfilePresenterImpl() {
      return injectUserProfilePresenterImpl(UserProfilePresenterImpl_Factory.newInstance());
    }

    private UserProfilePresenter getUserProfilePresenter() {
      return UserProfileModule_ProvidesUserProfilePresenterFactory.providesUserProfilePresenter(userProfileModule, getUserProfilePresenterImpl());
    }

    @Override
    public void inject(UserProfileActivity arg0) {
      injectUserProfileActivity(arg0);
    }

    /**
     * Only two fields are filled, both from the module, so this presenter touches no
     * component-wide provider.
     */
    private UserProfilePresenterImpl injectUserProfilePresenterImpl(UserProfilePresenterImpl instance) {
      UserProfilePresenterImpl_MembersInjector.injectProfileView(instance, getUserProfileView());
      UserProfilePresenterImpl_MembersInjector.injectContext(instance, getContext());
      return instance;
    }

    /**
     * The activity still gets the shared preferences through its BaseActivity field.
     */
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      UserProfileActivity_MembersInjector.injectUserProfilePresenter(instance, getUserProfilePresenter());
      return instance;
    }
  }

  // Guard response wiring: the presenter gets the shared UserService and this screen's view and
  // context.
  private final class GuardResponseActivitySubcomponentImpl implements GuardResponseActivitySubcomponent {
    private final GuardResponseModule guardResponseModule;

    private final GuardResponseActivity guardResponseActivity;

    private GuardResponseActivitySubcomponentImpl(GuardResponseModule guardResponseModuleParam, GuardResponseActivity guardResponseActivityParam) {
      this.guardResponseActivity = guardResponseActivityParam;
      this.guardResponseModule = guardResponseModuleParam;
    }

    /**
     * The GuardResponseView comes from the module applied to this activity.
     */
    private GuardResponseView getGuardResponseView() {
      return GuardResponseModule_ViewFactory.view(guardResponseModule, guardResponseActivity);
    }

    private Context getContext() {
      return GuardResponseModule_ProvideContextFactory.provideContext(guardResponseModule, guardResponseActivity);
    }

    /**
     * A new guard response presenter is built per injection.
     */
    private GuardResponsePresenterImpl getGuardResponsePresenterImpl() {
      return injectGuardResponsePresenterImpl(GuardResponsePresenterImpl_Factory.newInstance());
    }

    private GuardResponsePresenter getGuardResponsePresenter() {
      return GuardResponseModule_ProvidesGuardResponsePresenterFactory.providesGuardResponsePresenter(guardResponseModule, getGuardResponsePresenterImpl());
    }

    @Override
    public void inject(GuardResponseActivity arg0) {
      injectGuardResponseActivity(arg0);
    }

    /**
     * UserService is fetched first, but no later step depends on it, so the order carries no
     * meaning.
     */
    private GuardResponsePresenterImpl injectGuardResponsePresenterImpl(GuardResponsePresenterImpl instance) {
      GuardResponsePresenterImpl_MembersInjector.injectUserService(instance, DaggerAppComponent.this.providesUserServiceProvider.get());
      GuardResponsePresenterImpl_MembersInjector.injectGuardResponseView(instance, getGuardResponseView());
      GuardResponsePresenterImpl_MembersInjector.injectContext(instance, getContext());
      return instance;
    }

    /**
     * BaseActivity preferences first, then the guard response presenter.
     */
    private GuardResponseActivity injectGuardResponseActivity(GuardResponseActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceUtils(instance, DaggerAppComponent.this.provideSharePreferenceUtilsProvider.get());
      GuardResponseActivity_MembersInjector.injectPresenter(instance, getGuardResponsePresenter());
      return instance;
    }
  }

  // This subcomponent keeps no state; the service to fill arrives again through inject, and its
  // one dependency comes from the parent component.
  private final class FCMServiceSubcomponentImpl implements FCMServiceSubcomponent {
    private FCMServiceSubcomponentImpl(FCMService fCMServiceParam) {
    }

    @Override
    public void inject(FCMService arg0) {
      injectFCMService(arg0);
    }

    /**
     * Sets the service's UserService field to the component-wide instance shared with the
     * activities.
     */
    private FCMService injectFCMService(FCMService instance) {
      FCMService_MembersInjector.injectUserService(instance, DaggerAppComponent.this.providesUserServiceProvider.get());
      return instance;
    }
  }

  // Like the FCM subcomponent, this keeps nothing from its constructor argument and relies on the
  // parent component for its dependency.
  private final class LocationTrackerServiceSubcomponentImpl implements LocationTrackerServiceSubcomponent {
    private LocationTrackerServiceSubcomponentImpl(LocationTrackerService locationTrackerServiceParam) {
    }

    @Override
    public void inject(LocationTrackerService arg0) {
      injectLocationTrackerService(arg0);
    }

    /**
     * The location tracker gets the same scoped API instance that the presenters and service impls
     * use.
     */
    private LocationTrackerService injectLocationTrackerService(LocationTrackerService instance) {
      LocationTrackerService_MembersInjector.injectProhoriApi(instance, DaggerAppComponent.this.provideProtidinBazarApiProvider.get());
      return instance;
    }
  }

  // Collects the one required input, the application, before the component is built. DomainModule
  // needs no input and is created inside build().
  private static final class Builder implements AppComponent.Builder {
    private ProhoriApp application;

    @Override
    public Builder application(ProhoriApp application) {
      // A null application throws a NullPointerException here, so the field is either unset or
      // non-null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException if application() was never called, naming ProhoriApp as
      // the missing requirement.
      Preconditions.checkBuilderRequirement(application, ProhoriApp.class);
      // A new DomainModule is created for each build, so two components built separately do not
      // share scoped instances.
      return new DaggerAppComponent(new DomainModule(), application);
    }
  }
}
