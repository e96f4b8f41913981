/*
 * Dagger factory for IdentificationPresenterModule's presenter binding. The instance method get
 * and the static proxy both call provideLoginPresenter and throw NullPointerException if it
 * returns null. DaggerIdentificationComponent calls the static proxy for each activity it injects,
 * so each injection yields a new presenter.
 */
package com.obriza.yueding.feature.identification.login;

import com.obriza.yueding.feature.identification.contract.IdentificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentificationPresenterModule_ProvideLoginPresenterFactory
    implements Factory<IdentificationContract.Presenter> {
  /**
   * Kept so that get can ask the module for a presenter each time it is called.
   */
  private final IdentificationPresenterModule module;

  public IdentificationPresenterModule_ProvideLoginPresenterFactory(
      IdentificationPresenterModule module) {
    this.module = module;
  }

  @Override
  public IdentificationContract.Presenter get() {
    // Each call returns a new presenter, because the module does not cache one.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentificationPresenterModule_ProvideLoginPresenterFactory create(
      IdentificationPresenterModule module) {
    // Creates a factory around the module for use as a Provider.
    return new IdentificationPresenterModule_ProvideLoginPresenterFactory(module);
  }

  public static IdentificationContract.Presenter proxyProvideLoginPresenter(
      IdentificationPresenterModule instance) {
    // Called directly by DaggerIdentificationComponent, with the same null check as get.
    return Preconditions.checkNotNull(
        instance.provideLoginPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
