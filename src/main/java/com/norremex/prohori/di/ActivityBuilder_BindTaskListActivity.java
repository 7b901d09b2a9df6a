/*
 * Registers TaskListActivity for Dagger Android injection by declaring a subcomponent that
 * installs TaskListModule.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.ui.tasklist.TaskListActivity;
import com.norremex.prohori.ui.tasklist.TaskListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindTaskListActivity.TaskListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTaskListActivity {
    private ActivityBuilder_BindTaskListActivity() {}

    /**
     * Contributes the factory to the class-keyed map used by the parent injector; the key must
     * match the activity's class for lookup to succeed.
     */
    @Binds
    @IntoMap
    @ClassKey(TaskListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskListActivitySubcomponent.Factory builder);

    /**
     * Bindings in TaskListModule are visible only inside this subcomponent.
     */
    @Subcomponent(modules = TaskListModule.class)
    public interface TaskListActivitySubcomponent extends AndroidInjector<TaskListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaskListActivity> {
        }
    }
}
