/*
 * Wraps FocusModelModule.provideFocusInfoModel as a factory. Both get() and the static
 * proxyProvideFocusInfoModel call the module and fail with the stated message if it returns null.
 * DaggerFocusPresenterComponent uses the static form directly with its own module, so no factory
 * object is needed there.
 */
package com.obriza.yueding.feature.focus.dependencies.order;

import com.obriza.yueding.feature.focus.contract.FocusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FocusModelModule_ProvideFocusInfoModelFactory implements Factory<FocusContract.Model> {
  /**
   * Fixed at construction; every get() call goes to this one module, and each call yields a new
   * FocusModel.
   */
  private final FocusModelModule module;

  public FocusModelModule_ProvideFocusInfoModelFactory(FocusModelModule module) {
    this.module = module;
  }

  @Override
  public FocusContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideFocusInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FocusModelModule_ProvideFocusInfoModelFactory create(FocusModelModule module) {
    return new FocusModelModule_ProvideFocusInfoModelFactory(module);
  }

  public static FocusContract.Model proxyProvideFocusInfoModel(FocusModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFocusInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
