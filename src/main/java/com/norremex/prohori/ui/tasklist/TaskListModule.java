/*
 * Dagger module for the task list screen: the TaskListActivity serves as both the TaskListView and
 * the Context, and TaskListPresenterImpl is handed out as the TaskListPresenter.
 */
package com.norremex.prohori.ui.tasklist;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskListModule {
    @Provides
    public TaskListView view(TaskListActivity activity) {
        return activity;
    }

    @Provides
    public TaskListPresenter providesTaskListPresenter(final TaskListPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public Context provideContext(TaskListActivity activity) {
        return activity;
    }
}
