/*
 * Supplies the GuardResponsePresenter by building a GuardResponsePresenterImpl through
 * presenterProvider and handing it to the module's provides method, which returns it unchanged.
 * Nothing is cached here, so each get asks presenterProvider again. Whether two calls share one
 * impl, and with it the timesUp and in-flight flags, depends on that provider. A null from the
 * module method raises a NullPointerException.
 */
package com.norremex.prohori.ui.guardresponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuardResponseModule_ProvidesGuardResponsePresenterFactory implements Factory<GuardResponsePresenter> {
  private final GuardResponseModule module;

  private final Provider<GuardResponsePresenterImpl> presenterProvider;

  public GuardResponseModule_ProvidesGuardResponsePresenterFactory(GuardResponseModule module,
      Provider<GuardResponsePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GuardResponsePresenter get() {
    return providesGuardResponsePresenter(module, presenterProvider.get());
  }

  public static GuardResponseModule_ProvidesGuardResponsePresenterFactory create(
      GuardResponseModule module, Provider<GuardResponsePresenterImpl> presenterProvider) {
    return new GuardResponseModule_ProvidesGuardResponsePresenterFactory(module, presenterProvider);
  }

  public static GuardResponsePresenter providesGuardResponsePresenter(GuardResponseModule instance,
      GuardResponsePresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.providesGuardResponsePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
