package com.norremex.prohori.di;

import com.norremex.prohori.locationtracker.LocationTrackerService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This class should never be referenced in source code; it is used only by Dagger's generated code.
 */
@Module(subcomponents = ServiceBuilder_ContributeLocationTrackerService.LocationTrackerServiceSubcomponent.class)
public abstract class ServiceBuilder_ContributeLocationTrackerService {
  /**
   * Private so the class cannot be instantiated; Dagger reads only its annotations.
   */
  private ServiceBuilder_ContributeLocationTrackerService() {}

  /**
   * Binds the LocationTrackerService subcomponent factory into the injector map under
   * LocationTrackerService.class, so dagger.android can find the right factory for a running
   * service by its class.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationTrackerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationTrackerServiceSubcomponent.Factory builder);

  /**
   * Subcomponent built per LocationTrackerService instance; it supplies dependencies such as
   * prohoriApi through LocationTrackerService_MembersInjector.
   */
  @Subcomponent
  public interface LocationTrackerServiceSubcomponent extends AndroidInjector<LocationTrackerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationTrackerService> {}
  }
}
