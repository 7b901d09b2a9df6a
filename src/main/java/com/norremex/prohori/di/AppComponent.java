/*
 * Root singleton component: ProhoriApp is supplied to the builder and the listed modules provide
 * the graph that later injects the application.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.ProhoriApp;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        DomainModule.class,
        ActivityBuilder.class,
        FragmentBuilder.class,
        ServiceBuilder.class
})
public interface AppComponent {
    // Call application before build; the ProhoriApp bound here backs AppModule's Application
    // binding, and build fails if it was never set.
    @Component.Builder
    interface Builder {
        AppComponent build();

        @BindsInstance
        Builder application(ProhoriApp application);
    }

    void inject(ProhoriApp app);
}
