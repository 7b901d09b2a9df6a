/*
 * Binds the activity as both the Context and the ParentTaskChooserView, and serves
 * ParentTaskChooserPresenterImpl wherever the presenter interface is asked for.
 */
package com.norremex.prohori.ui.parenttasklist;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ParentTaskChooserModule {

    @Provides
    public Context provideContext(ParentTaskChooserActivity activity) {
        return activity;
    }

    @Provides
    public ParentTaskChooserView view(ParentTaskChooserActivity activity) {
        return activity;
    }

    @Provides
    public ParentTaskChooserPresenter providesParentTaskChooserPresenter(ParentTaskChooserPresenterImpl presenter) {
        return presenter;
    }
}
