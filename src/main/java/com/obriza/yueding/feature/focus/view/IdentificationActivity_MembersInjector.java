/*
 * Sets the presenter field of an IdentificationActivity from a Provider: injectMembers asks the
 * provider for a presenter on each call and passes it to injectPresenter, which writes the
 * package-visible field directly.
 */
package com.obriza.yueding.feature.focus.view;

import com.obriza.yueding.feature.identification.contract.IdentificationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentificationActivity_MembersInjector implements MembersInjector<IdentificationActivity> {
  private final Provider<IdentificationContract.Presenter> presenterProvider;

  public IdentificationActivity_MembersInjector(
      Provider<IdentificationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The static factory just wraps the provider in a new injector.
   */
  public static MembersInjector<IdentificationActivity> create(
      Provider<IdentificationContract.Presenter> presenterProvider) {
    return new IdentificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IdentificationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      IdentificationActivity instance, IdentificationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
