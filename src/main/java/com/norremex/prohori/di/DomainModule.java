/*
 * Supplies the app-wide singletons: the ProhoriApi obtained from RestAdapterFactory's shared
 * instance, SharedPreferenceUtils built from the Application, and each service interface mapped to
 * its Impl class. Because every method is @Singleton, the component creates each object once and
 * reuses it. Impl instances arrive as parameters, so Dagger must be able to build each Impl class
 * from this same graph.
 */
package com.norremex.prohori.di;

import android.app.Application;

import com.norremex.prohori.restcommunicator.RestAdapterFactory;
import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.services.ClientService;
import com.norremex.prohori.services.ClientServiceImpl;
import com.norremex.prohori.services.DashboardService;
import com.norremex.prohori.services.DashboardServiceImpl;
import com.norremex.prohori.services.LoginService;
import com.norremex.prohori.services.LoginServiceImpl;
import com.norremex.prohori.services.MessageService;
import com.norremex.prohori.services.MessageServiceImpl;
import com.norremex.prohori.services.TaskService;
import com.norremex.prohori.services.TaskServiceImpl;
import com.norremex.prohori.services.UserService;
import com.norremex.prohori.services.UserServiceImpl;
import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DomainModule {
    @Provides
    @Singleton
    ProhoriApi provideProtidinBazarApi() {
        return RestAdapterFactory.getInstance().getApiInterfaceService();
    }

    @Provides
    @Singleton
    SharedPreferenceUtils provideSharePreferenceUtils(Application application) {
        return SharedPreferenceUtils.getInstance(application);
    }

    /**
     * Returning the injected Impl as its interface lets callers depend on LoginService alone; the
     * same pattern repeats for each service below.
     */
    @Provides
    @Singleton
    LoginService providesLoginService(LoginServiceImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    UserService providesUserService(UserServiceImpl service) {
        return service;
    }

    @Provides
    @Singleton
    TaskService providesTaskService(TaskServiceImpl service) {
        return service;
    }

    @Provides
    @Singleton
    MessageService providesMessageService(MessageServiceImpl service) {
        return service;
    }

    @Provides
    @Singleton
    ClientService providesClientService(ClientServiceImpl service) {
        return service;
    }

    @Provides
    @Singleton
    DashboardService providesDashboardService(DashboardServiceImpl service) {
        return service;
    }
}
