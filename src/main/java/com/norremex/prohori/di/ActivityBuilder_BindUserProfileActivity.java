/*
 * Registers UserProfileActivity for Dagger Android injection through a subcomponent using
 * UserProfileModule.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.ui.userprofile.UserProfileActivity;
import com.norremex.prohori.ui.userprofile.UserProfileModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindUserProfileActivity.UserProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUserProfileActivity {
    private ActivityBuilder_BindUserProfileActivity() {}

    /**
     * Places the subcomponent factory in the injector map under UserProfileActivity.class, so
     * injecting that activity creates this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(UserProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserProfileActivitySubcomponent.Factory builder);

    @Subcomponent(modules = UserProfileModule.class)
    public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
        /**
         * Factory receives the activity instance and returns a subcomponent ready to inject it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserProfileActivity> {
        }
    }
}
