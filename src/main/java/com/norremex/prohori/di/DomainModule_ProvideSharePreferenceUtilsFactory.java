/*
 * Factory producing SharedPreferenceUtils: it pulls the Application from its provider at each get
 * and passes it to DomainModule.provideSharePreferenceUtils, rejecting null.
 */
package com.norremex.prohori.di;

import android.app.Application;

import com.norremex.prohori.utils.SharedPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSharePreferenceUtilsFactory implements Factory<SharedPreferenceUtils> {
  private final DomainModule module;

  /**
   * Held as a Provider so the Application is resolved when get runs, not when the factory is
   * built.
   */
  private final Provider<Application> applicationProvider;

  public DomainModule_ProvideSharePreferenceUtilsFactory(DomainModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferenceUtils get() {
    return provideSharePreferenceUtils(module, applicationProvider.get());
  }

  public static DomainModule_ProvideSharePreferenceUtilsFactory create(DomainModule module,
      Provider<Application> applicationProvider) {
    return new DomainModule_ProvideSharePreferenceUtilsFactory(module, applicationProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null return from the module method
   * causes a NullPointerException with the message below.
   */
  public static SharedPreferenceUtils provideSharePreferenceUtils(DomainModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideSharePreferenceUtils(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
