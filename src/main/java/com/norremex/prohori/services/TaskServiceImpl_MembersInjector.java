/*
 * Assigns the prohoriApi field of an existing TaskServiceImpl. injectMembers draws the value from
 * the stored provider, while the static injectProhoriApi takes it as an argument and is the step
 * the factory reuses. Writing the package-visible field directly requires both classes to share
 * this package.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskServiceImpl_MembersInjector implements MembersInjector<TaskServiceImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public TaskServiceImpl_MembersInjector(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  public static MembersInjector<TaskServiceImpl> create(Provider<ProhoriApi> prohoriApiProvider) {
    return new TaskServiceImpl_MembersInjector(prohoriApiProvider);
  }

  @Override
  public void injectMembers(TaskServiceImpl instance) {
    injectProhoriApi(instance, prohoriApiProvider.get());
  }

  public static void injectProhoriApi(TaskServiceImpl instance, ProhoriApi prohoriApi) {
    // Overwrites any earlier value, so injecting twice leaves the latest ProhoriApi in place.
    instance.prohoriApi = prohoriApi;
  }
}
