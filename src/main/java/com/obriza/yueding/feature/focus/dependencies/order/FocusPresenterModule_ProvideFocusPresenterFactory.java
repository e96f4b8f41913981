/*
 * Wraps FocusPresenterModule.provideFocusPresenter. Both get() and the static
 * proxyProvideFocusPresenter build a presenter through the module and fail with the stated message
 * when it returns null. DaggerFocusComponent calls the static form with its own module, so each
 * fragment injection creates a new FocusPresenter for that module's view.
 */
package com.obriza.yueding.feature.focus.dependencies.order;

import com.obriza.yueding.feature.focus.contract.FocusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FocusPresenterModule_ProvideFocusPresenterFactory implements Factory<FocusContract.Presenter> {
  /**
   * Fixed at construction, so every presenter that get() returns uses this module's view.
   */
  private final FocusPresenterModule module;

  public FocusPresenterModule_ProvideFocusPresenterFactory(FocusPresenterModule module) {
    this.module = module;
  }

  @Override
  public FocusContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideFocusPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FocusPresenterModule_ProvideFocusPresenterFactory create(
      FocusPresenterModule module) {
    return new FocusPresenterModule_ProvideFocusPresenterFactory(module);
  }

  public static FocusContract.Presenter proxyProvideFocusPresenter(FocusPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFocusPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
