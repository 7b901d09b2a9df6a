/*
 * Produces TaskServiceImpl instances for dagger: get() builds one with the no-argument
 * constructor, then sets prohoriApi through the members injector, drawing a value from the
 * provider on every call. The static create and newInstance give the same steps without an
 * existing factory.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskServiceImpl_Factory implements Factory<TaskServiceImpl> {
  private final Provider<ProhoriApi> prohoriApiProvider;

  public TaskServiceImpl_Factory(Provider<ProhoriApi> prohoriApiProvider) {
    this.prohoriApiProvider = prohoriApiProvider;
  }

  @Override
  public TaskServiceImpl get() {
    TaskServiceImpl instance = newInstance();
    // Injection must follow construction, since the field is written on the finished instance;
    // skipping it leaves prohoriApi null.
    TaskServiceImpl_MembersInjector.injectProhoriApi(instance, prohoriApiProvider.get());
    return instance;
  }

  public static TaskServiceImpl_Factory create(Provider<ProhoriApi> prohoriApiProvider) {
    return new TaskServiceImpl_Factory(prohoriApiProvider);
  }

  public static TaskServiceImpl newInstance() {
    return new TaskServiceImpl();
  }
}
