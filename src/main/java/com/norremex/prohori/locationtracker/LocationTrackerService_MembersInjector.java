/*
 * Injects LocationTrackerService by writing a ProhoriApi from the provider into its field. Dagger
 * calls injectMembers once a service instance exists, and the static injectProhoriApi does the
 * actual write.
 */
package com.norremex.prohori.locationtracker;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationTrackerService_MembersInjector implements MembersInjector<LocationTrackerService> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public LocationTrackerService_MembersInjector(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  public static MembersInjector<LocationTrackerService> create(
      Provider<ProhoriApi> prohoriApiProvider) {
    return new LocationTrackerService_MembersInjector(prohoriApiProvider);
  }

  @Override
  public void injectMembers(LocationTrackerService instance) {
    // Asks the provider on each injection, so repeated injections may receive different objects
    // unless the provider is scoped.
    injectProhoriApi(instance, prohoriApiProvider.get());
  }

  public static void injectProhoriApi(LocationTrackerService instance, ProhoriApi prohoriApi) {
    // A direct field write, which requires prohoriApi to be non-private in LocationTrackerService.
    instance.prohoriApi = prohoriApi;
  }
}
