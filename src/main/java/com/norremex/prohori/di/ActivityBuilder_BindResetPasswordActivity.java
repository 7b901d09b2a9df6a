/*
 * Registers ResetPasswordActivity for Dagger Android injection by declaring a subcomponent that
 * installs ResetPasswordModule.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.ui.resetpassword.ResetPasswordActivity;
import com.norremex.prohori.ui.resetpassword.ResetPasswordModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_BindResetPasswordActivity {
    private ActivityBuilder_BindResetPasswordActivity() {}

    /**
     * The subcomponent factory is bound as an AndroidInjector.Factory in a map keyed by
     * ResetPasswordActivity.class, letting the injector look it up from the activity's class.
     */
    @Binds
    @IntoMap
    @ClassKey(ResetPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordActivitySubcomponent.Factory builder);

    /**
     * Extending AndroidInjector gives the subcomponent its inject method for the activity.
     */
    @Subcomponent(modules = ResetPasswordModule.class)
    public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {
        }
    }
}
