/*
 * Adapts MineModelModule.provideMineModel for Dagger in two forms. One is an instance factory
 * whose get calls the module on each call. The other is a static proxy that the presenter
 * component calls directly. Both forms reject a null result with NullPointerException, so a caller
 * never receives a null model.
 */
package com.obriza.yueding.feature.mine.dependencies.mine;

import com.obriza.yueding.feature.mine.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModelModule_ProvideMineModelFactory implements Factory<MineContract.Model> {
  private final MineModelModule module;

  public MineModelModule_ProvideMineModelFactory(MineModelModule module) {
    this.module = module;
  }

  @Override
  public MineContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMineModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineModelModule_ProvideMineModelFactory create(MineModelModule module) {
    return new MineModelModule_ProvideMineModelFactory(module);
  }

  /**
   * This form needs no factory instance, and DaggerMinePresenterComponent uses it for each
   * injection.
   */
  public static MineContract.Model proxyProvideMineModel(MineModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMineModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
