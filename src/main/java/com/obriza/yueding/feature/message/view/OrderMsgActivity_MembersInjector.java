/*
 * The write reaches mPresenter, which is declared in SysMsgActivity in the same package, through
 * this subclass.
 */
package com.obriza.yueding.feature.message.view;

import com.obriza.yueding.feature.focus.contract.MsgContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on a OrderMsgActivity from a provider; initInjector in OrderMsgActivity reaches this
 * through DaggerMsgComponent.
 */
public final class OrderMsgActivity_MembersInjector implements MembersInjector<OrderMsgActivity> {
  private final Provider<MsgContract.Presenter> mPresenterProvider;

  public OrderMsgActivity_MembersInjector(Provider<MsgContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderMsgActivity> create(Provider<MsgContract.Presenter> mPresenterProvider) {
    return new OrderMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderMsgActivity instance) {
    // Asks the provider for a presenter once per injection and stores it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderMsgActivity instance, MsgContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
