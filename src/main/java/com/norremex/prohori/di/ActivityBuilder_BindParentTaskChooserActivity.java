/*
 * Registers ParentTaskChooserActivity for Dagger Android injection via a subcomponent configured
 * with ParentTaskChooserModule.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserActivity;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindParentTaskChooserActivity.ParentTaskChooserActivitySubcomponent.class)
public abstract class ActivityBuilder_BindParentTaskChooserActivity {
    private ActivityBuilder_BindParentTaskChooserActivity() {}

    /**
     * Adds an entry keyed by ParentTaskChooserActivity.class to the injector factory map; a second
     * entry under the same key would make the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(ParentTaskChooserActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentTaskChooserActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ParentTaskChooserModule.class)
    public interface ParentTaskChooserActivitySubcomponent extends AndroidInjector<ParentTaskChooserActivity> {
        /**
         * The factory takes no arguments beyond the activity instance supplied through
         * AndroidInjector.Factory.create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParentTaskChooserActivity> {
        }
    }
}
