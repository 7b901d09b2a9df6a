/*
 * Registers DropdownActivity for Dagger Android injection through a subcomponent whose bindings
 * come from DropdownModule.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.ui.dropdown.DropdownActivity;
import com.norremex.prohori.ui.dropdown.DropdownModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindDropdownActivity.DropdownActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDropdownActivity {
    /**
     * Private constructor; the abstract class only holds binding declarations for Dagger to read.
     */
    private ActivityBuilder_BindDropdownActivity() {}

    @Binds
    @IntoMap
    @ClassKey(DropdownActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DropdownActivitySubcomponent.Factory builder);

    @Subcomponent(modules = DropdownModule.class)
    public interface DropdownActivitySubcomponent extends AndroidInjector<DropdownActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DropdownActivity> {
        }
    }
}
