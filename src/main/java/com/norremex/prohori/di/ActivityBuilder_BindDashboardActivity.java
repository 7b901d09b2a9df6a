/*
 * Registers DashboardActivity for Dagger Android injection by declaring a subcomponent that uses
 * DashboardModule and exposing its factory to the parent component.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.ui.dashboard.DashboardActivity;
import com.norremex.prohori.ui.dashboard.DashboardModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDashboardActivity {
    private ActivityBuilder_BindDashboardActivity() {}

    /**
     * Puts the subcomponent factory into the injector map under DashboardActivity.class, so an
     * injection request for that activity finds this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(DashboardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardActivitySubcomponent.Factory builder);

    @Subcomponent(modules = DashboardModule.class)
    public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DashboardActivity> {
        }
    }
}
