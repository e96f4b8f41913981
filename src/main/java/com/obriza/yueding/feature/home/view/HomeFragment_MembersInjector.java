/*
 * Puts the presenter from a Provider into HomeFragment.mPresenter. create wraps the Provider;
 * injectMembers reads it on each call and passes the value to injectMPresenter, which assigns the
 * field directly, so that field must stay visible in this package.
 */
package com.obriza.yueding.feature.home.view;

import com.obriza.yueding.feature.home.contract.HomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector
    implements MembersInjector<HomeFragment> {
  private final Provider<HomeContract.Presenter> mPresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeContract.Presenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Lets a caller set the field with a presenter it already holds, without a Provider.
   */
  public static void injectMPresenter(
      HomeFragment instance, HomeContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
