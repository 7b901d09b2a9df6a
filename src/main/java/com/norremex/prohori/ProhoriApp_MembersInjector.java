/*
 * Sets the dispatchingAndroidInjector field of a ProhoriApp instance from a Provider. The
 * constructor or create stores the provider. Each injectMembers call then takes one value from it
 * and passes it to the static injectDispatchingAndroidInjector, which writes the field.
 */
package com.norremex.prohori;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProhoriApp_MembersInjector implements MembersInjector<ProhoriApp> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public ProhoriApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ProhoriApp> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new ProhoriApp_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ProhoriApp instance) {
    // The provider is queried on every call, so each injected instance receives whatever the
    // provider returns at that moment.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(ProhoriApp instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // The field is assigned directly rather than through a setter, so it has to stay visible from
    // this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
