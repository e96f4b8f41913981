/*
 * Adapts MinePresenterModule.provideMinePresenter for Dagger as an instance factory and as a
 * static proxy. Both call the module on every request, so both return a new presenter each time.
 * Both throw NullPointerException if the module returns null.
 */
package com.obriza.yueding.feature.mine.dependencies.mine;

import com.obriza.yueding.feature.mine.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePresenterModule_ProvideMinePresenterFactory
    implements Factory<MineContract.Presenter> {
  private final MinePresenterModule module;

  public MinePresenterModule_ProvideMinePresenterFactory(MinePresenterModule module) {
    this.module = module;
  }

  @Override
  public MineContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideMinePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MinePresenterModule_ProvideMinePresenterFactory create(MinePresenterModule module) {
    return new MinePresenterModule_ProvideMinePresenterFactory(module);
  }

  /**
   * This is the form DaggerMineComponent calls for all four screens, so the factory class itself
   * is never instantiated there.
   */
  public static MineContract.Presenter proxyProvideMinePresenter(MinePresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMinePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
