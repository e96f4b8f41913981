/*
 * Sets MineFragment's presenter field: injectMembers gets one presenter from the provider per call
 * and passes it to injectMPresenter, which writes the package-visible field directly.
 */
package com.obriza.yueding.feature.mine.view;

import com.obriza.yueding.feature.mine.contract.MineContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  /**
   * Queried again on each injectMembers call; the provider decides whether that gives a shared or
   * a new presenter.
   */
  private final Provider<MineContract.Presenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MineContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MineContract.Presenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MineFragment instance,
      MineContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
