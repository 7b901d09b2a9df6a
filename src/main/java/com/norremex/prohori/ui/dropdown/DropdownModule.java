/*
 * Tells the injector to serve the DropdownActivity itself as both the Context and the
 * DropdownView, and to supply a DropdownPresenterImpl wherever a DropdownPresenter is needed.
 */
package com.norremex.prohori.ui.dropdown;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class DropdownModule {
    @Provides
    public Context provideContext(DropdownActivity dropdownActivity) {
        return dropdownActivity;
    }

    @Provides
    public DropdownView view(DropdownActivity dropdownActivity) {
        return dropdownActivity;
    }

    @Provides
    public DropdownPresenter providesDropdownPresenter(DropdownPresenterImpl presenter) {
        return presenter;
    }
}
