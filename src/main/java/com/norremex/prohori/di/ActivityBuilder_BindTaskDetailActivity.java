/*
 * Registers TaskDetailActivity for Dagger Android injection, with a subcomponent built from
 * TaskDetailModule.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.ui.taskdetail.TaskDetailActivity;
import com.norremex.prohori.ui.taskdetail.TaskDetailModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindTaskDetailActivity.TaskDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTaskDetailActivity {
    /**
     * Private constructor: Dagger reads only the annotations and abstract methods, so no instance
     * is needed.
     */
    private ActivityBuilder_BindTaskDetailActivity() {}

    /**
     * Binds the subcomponent's factory under TaskDetailActivity.class; the wildcard return type
     * lets factories for many activities share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(TaskDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskDetailActivitySubcomponent.Factory builder);

    @Subcomponent(modules = TaskDetailModule.class)
    public interface TaskDetailActivitySubcomponent extends AndroidInjector<TaskDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaskDetailActivity> {
        }
    }
}
