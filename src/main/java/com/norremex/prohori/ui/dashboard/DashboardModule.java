/*
 * Dagger module that supplies the dashboard activity as both DashboardView and Context, and serves
 * DashboardPresenterImpl wherever a DashboardPresenter is requested.
 */
package com.norremex.prohori.ui.dashboard;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class DashboardModule {

  @Provides
  public DashboardView view(DashboardActivity activity){
    return activity;
  }

  @Provides
  public Context provideContext(DashboardActivity activity){
    return activity;
  }
    @Provides
    public DashboardPresenter providesDashboardPresenter(DashboardPresenterImpl dashboardPresenterImpl){
        return dashboardPresenterImpl;
  }
}
