/*
 * Factory that obtains the ProhoriApi by calling DomainModule.provideProtidinBazarApi and
 * rejecting a null result.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideProtidinBazarApiFactory implements Factory<ProhoriApi> {
  private final DomainModule module;

  public DomainModule_ProvideProtidinBazarApiFactory(DomainModule module) {
    this.module = module;
  }

  /**
   * Each get call asks the module again; any reuse of one instance comes from a caching wrapper
   * around this factory, not from this class.
   */
  @Override
  public ProhoriApi get() {
    return provideProtidinBazarApi(module);
  }

  public static DomainModule_ProvideProtidinBazarApiFactory create(DomainModule module) {
    return new DomainModule_ProvideProtidinBazarApiFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static ProhoriApi provideProtidinBazarApi(DomainModule instance) {
    return Preconditions.checkNotNull(instance.provideProtidinBazarApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
