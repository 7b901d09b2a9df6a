/*
 * Dagger module that has dagger.android create an injector subcomponent for LocationTrackerService
 * and for FCMService, so both services can get their fields by member injection.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.locationtracker.LocationTrackerService;
import com.norremex.prohori.servicecomponent.fcm.FCMService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServiceBuilder {
    @ContributesAndroidInjector
    abstract LocationTrackerService contributeLocationTrackerService();

    @ContributesAndroidInjector
    abstract FCMService contributeFCMService();
}
