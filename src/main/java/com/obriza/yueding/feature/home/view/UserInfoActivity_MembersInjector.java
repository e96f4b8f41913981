/*
 * Sets UserInfoActivity's presenter field from a Provider given to the constructor or to create.
 */
package com.obriza.yueding.feature.home.view;

import com.obriza.yueding.feature.mine.contract.MineContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<MineContract.Presenter> mPresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<MineContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<MineContract.Presenter> mPresenterProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Asks the provider for a presenter on each injection, then assigns it through the static
    // helper.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter has to stay non-private and in this package.
   */
  public static void injectMPresenter(UserInfoActivity instance, MineContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
