/*
 * Holds a provider of the message presenter and writes one presenter into a SysMsgActivity's
 * mPresenter field each time injection runs.
 */
package com.obriza.yueding.feature.message.view;

import com.obriza.yueding.feature.focus.contract.MsgContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on a SysMsgActivity from a provider; initInjector in SysMsgActivity reaches this
 * through DaggerMsgComponent.
 */
public final class SysMsgActivity_MembersInjector implements MembersInjector<SysMsgActivity> {
  private final Provider<MsgContract.Presenter> mPresenterProvider;

  public SysMsgActivity_MembersInjector(Provider<MsgContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SysMsgActivity> create(Provider<MsgContract.Presenter> mPresenterProvider) {
    return new SysMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SysMsgActivity instance) {
    // Asks the provider again on every call, so whether repeated injections share one presenter
    // depends on the provider handed to create.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SysMsgActivity instance, MsgContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
