/*
 * Lets Dagger fill WithdrawDepositActivity's @Inject presenter. create() wraps a provider, and
 * injectMembers pulls one presenter from it on each call and passes it to the static
 * injectPresenter. That method can also be called directly with a presenter already at hand.
 */
package com.obriza.yueding.feature.focus.view;

import com.obriza.yueding.feature.extension.contract.ExtensionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the provider into WithdrawDepositActivity's presenter field on each
 * injection.
 */
public final class WithdrawDepositActivity_MembersInjector implements
    MembersInjector<WithdrawDepositActivity> {
  private final Provider<ExtensionContract.Presenter> presenterProvider;

  public WithdrawDepositActivity_MembersInjector(
      Provider<ExtensionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawDepositActivity> create(
      Provider<ExtensionContract.Presenter> presenterProvider) {
    return new WithdrawDepositActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawDepositActivity instance) {
    // A fresh get() for each injected activity.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WithdrawDepositActivity instance,
      ExtensionContract.Presenter presenter) {
    // A plain field write, so the activity's field must stay visible to this package.
    instance.presenter = presenter;
  }
}
