/*
 * Fills MyCreditActivity's mPresenter field from a Provider, calling get() once for each
 * injectMembers call.
 */
package com.obriza.yueding.feature.mine.view;

import com.obriza.yueding.feature.publish.contract.PayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCreditActivity_MembersInjector implements MembersInjector<MyCreditActivity> {
  private final Provider<PayContract.Presenter> mPresenterProvider;

  public MyCreditActivity_MembersInjector(Provider<PayContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCreditActivity> create(
      Provider<PayContract.Presenter> mPresenterProvider) {
    return new MyCreditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCreditActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MyCreditActivity instance, PayContract.Presenter mPresenter) {
    // Assigns the field directly, so mPresenter must stay non-private and visible to this package.
    instance.mPresenter = mPresenter;
  }
}
