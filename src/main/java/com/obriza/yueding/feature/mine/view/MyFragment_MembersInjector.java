/*
 * Writes a presenter taken from the provider into a MyFragment's mPresenter each time injection
 * runs.
 */
package com.obriza.yueding.feature.mine.view;

import com.obriza.yueding.feature.mine.contract.MineContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MineContract.Presenter> mPresenterProvider;

  public MyFragment_MembersInjector(Provider<MineContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MineContract.Presenter> mPresenterProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a component can set the field without an injector instance; it compiles only while
   * mPresenter is reachable from this package.
   */
  public static void injectMPresenter(MyFragment instance,
      MineContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
