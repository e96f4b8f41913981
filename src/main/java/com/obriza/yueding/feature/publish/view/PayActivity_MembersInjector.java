/*
 * Supplies PayActivity's presenter for Dagger. It keeps a provider and, in injectMembers, asks it
 * for one PayContract.Presenter and stores it in the activity's mPresenter, so injection has to
 * run before the activity first uses that field.
 */
package com.obriza.yueding.feature.publish.view;

import com.obriza.yueding.feature.publish.contract.PayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector
    implements MembersInjector<PayActivity> {
  private final Provider<PayContract.Presenter> mPresenterProvider;

  public PayActivity_MembersInjector(Provider<PayContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<PayContract.Presenter> mPresenterProvider) {
    return new PayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // Each call asks the provider again, so injecting twice can store a different presenter if the
    // binding is not scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PayActivity instance, PayContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
