package com.obriza.yueding.feature.order.view;

import com.obriza.yueding.feature.order.contract.OrderContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the presenter field of ReceiveOrderFragment from the provider; every injectMembers call
 * gets a fresh get() result.
 */
public final class ReceiveOrderFragment_MembersInjector implements MembersInjector<ReceiveOrderFragment> {
  private final Provider<OrderContract.Presenter> mPresenterProvider;

  public ReceiveOrderFragment_MembersInjector(Provider<OrderContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceiveOrderFragment> create(Provider<OrderContract.Presenter> mPresenterProvider) {
    return new ReceiveOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiveOrderFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why mPresenter cannot be private.
   */
  public static void injectMPresenter(ReceiveOrderFragment instance, OrderContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
