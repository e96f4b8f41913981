/*
 * Sets the PayContract.Presenter field of a MeAccountActivity from a Dagger provider.
 * injectMembers asks the provider for one presenter per call and hands it to the static
 * injectMPresenter, which writes it straight into the field.
 */
package com.obriza.yueding.feature.focus.view;

import com.obriza.yueding.feature.publish.contract.PayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeAccountActivity_MembersInjector
    implements MembersInjector<MeAccountActivity> {
  private final Provider<PayContract.Presenter> mPresenterProvider;

  public MeAccountActivity_MembersInjector(Provider<PayContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeAccountActivity> create(
      Provider<PayContract.Presenter> mPresenterProvider) {
    return new MeAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeAccountActivity instance) {
    // Calls get() again on each injection; whether that yields a new or a shared presenter depends
    // on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MeAccountActivity instance, PayContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
