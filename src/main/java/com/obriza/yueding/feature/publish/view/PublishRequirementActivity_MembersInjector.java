/*
 * Supplies PublishRequirementActivity's presenter for Dagger. injectMembers asks the stored
 * provider for one PublishContract.Presenter and writes it into the activity's mPresenter, so the
 * activity must be injected before onViewClicked can reach the presenter.
 */
package com.obriza.yueding.feature.publish.view;

import com.obriza.yueding.feature.publish.contract.PublishContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishRequirementActivity_MembersInjector
    implements MembersInjector<PublishRequirementActivity> {
  private final Provider<PublishContract.Presenter> mPresenterProvider;

  public PublishRequirementActivity_MembersInjector(Provider<PublishContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishRequirementActivity> create(
      Provider<PublishContract.Presenter> mPresenterProvider) {
    return new PublishRequirementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishRequirementActivity instance) {
    // A fresh get() on every call: injecting the same activity again replaces mPresenter with
    // whatever the provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PublishRequirementActivity instance, PublishContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
