/*
 * Dagger members injector for DemandManage2Activity. It stores a Provider of
 * TeamContract.Presenter and, on injectMembers, takes one presenter from it and writes it into the
 * activity's mPresenter field.
 */
package com.obriza.yueding.feature.focus.view;

import com.obriza.yueding.feature.mine.contract.TeamContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandManage2Activity_MembersInjector implements MembersInjector<DemandManage2Activity> {
  private final Provider<TeamContract.Presenter> mPresenterProvider;

  public DemandManage2Activity_MembersInjector(Provider<TeamContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DemandManage2Activity> create(
      Provider<TeamContract.Presenter> mPresenterProvider) {
    return new DemandManage2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DemandManage2Activity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles because mPresenter is package-private and this
   * class shares the activity's package.
   */
  public static void injectMPresenter(DemandManage2Activity instance,
      TeamContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
