/*
 * Sets the fragment's presenter field from a provider, taking a value from the provider on each
 * injectMembers call; it writes the package-private mPresenter directly, which works because it
 * sits in the fragment's own package.
 */
package com.obriza.yueding.feature.mine.view;

import com.obriza.yueding.feature.publish.contract.PublishContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPublishOrder_MembersInjector implements MembersInjector<FragmentPublishOrder> {
  private final Provider<PublishContract.Presenter> mPresenterProvider;

  public FragmentPublishOrder_MembersInjector(Provider<PublishContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentPublishOrder> create(Provider<PublishContract.Presenter> mPresenterProvider) {
    return new FragmentPublishOrder_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentPublishOrder instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the given presenter without any check, so a null value is stored as is.
   */
  public static void injectMPresenter(FragmentPublishOrder instance, PublishContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
