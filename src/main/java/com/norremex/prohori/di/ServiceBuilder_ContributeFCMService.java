package com.norremex.prohori.di;

import com.norremex.prohori.servicecomponent.fcm.FCMService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This class should never be referenced in source code; it is used only by Dagger's generated code.
 */
@Module(subcomponents = ServiceBuilder_ContributeFCMService.FCMServiceSubcomponent.class)
public abstract class ServiceBuilder_ContributeFCMService {
  /**
   * Private constructor stops instantiation; only the annotations are used.
   */
  private ServiceBuilder_ContributeFCMService() {}

  /**
   * Places the FCMService subcomponent factory in a class-keyed map, where dagger.android finds it
   * by the service's class and builds the subcomponent that injects that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(FCMService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FCMServiceSubcomponent.Factory builder);

  /**
   * Subcomponent scoped to one FCMService instance; its Factory creates it from that instance.
   */
  @Subcomponent
  public interface FCMServiceSubcomponent extends AndroidInjector<FCMService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FCMService> {}
  }
}
