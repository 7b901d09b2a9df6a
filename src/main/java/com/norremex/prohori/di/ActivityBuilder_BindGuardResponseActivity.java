/*
 * Registers GuardResponseActivity with Dagger Android injection, using a subcomponent built from
 * GuardResponseModule.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.ui.guardresponse.GuardResponseActivity;
import com.norremex.prohori.ui.guardresponse.GuardResponseModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindGuardResponseActivity.GuardResponseActivitySubcomponent.class)
public abstract class ActivityBuilder_BindGuardResponseActivity {
    private ActivityBuilder_BindGuardResponseActivity() {}

    /**
     * Binds the subcomponent's factory into the class-keyed injector map, so injecting a
     * GuardResponseActivity looks up this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(GuardResponseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuardResponseActivitySubcomponent.Factory builder);

    /**
     * Each created subcomponent injects one GuardResponseActivity instance, with
     * GuardResponseModule's bindings available alongside the parent component's.
     */
    @Subcomponent(modules = GuardResponseModule.class)
    public interface GuardResponseActivitySubcomponent extends AndroidInjector<GuardResponseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GuardResponseActivity> {
        }
    }
}
