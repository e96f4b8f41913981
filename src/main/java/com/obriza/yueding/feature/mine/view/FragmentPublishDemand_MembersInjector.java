/*
 * Gives FragmentPublishDemand its presenter for Dagger. An instance holds a Provider, and
 * injectMembers asks it for a presenter. The presenter is then written into the fragment's
 * package-visible mPresenter field through the static injectMPresenter.
 */
package com.obriza.yueding.feature.mine.view;

import com.obriza.yueding.feature.publish.contract.PublishContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPublishDemand_MembersInjector
    implements MembersInjector<FragmentPublishDemand> {
  private final Provider<PublishContract.Presenter> mPresenterProvider;

  public FragmentPublishDemand_MembersInjector(
      Provider<PublishContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentPublishDemand> create(
      Provider<PublishContract.Presenter> mPresenterProvider) {
    return new FragmentPublishDemand_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentPublishDemand instance) {
    // get() is called on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FragmentPublishDemand instance,
      PublishContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
