/*
 * Binds the task-detail screen's dependencies to the activity. The presenter interface resolves to
 * its implementation, and both the view interface and Context resolve to the TaskDetailActivity
 * itself.
 */
package com.norremex.prohori.ui.taskdetail;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskDetailModule {

    @Provides
    public TaskDetailPresenter providesTaskDetailPresenter(TaskDetailPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public TaskDetailView view(TaskDetailActivity activity) {
        return activity;
    }

    @Provides
    public Context provideContext(TaskDetailActivity activity) {
        return activity;
    }
}
