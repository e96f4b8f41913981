/*
 * Supplies PublishInviteActivity's presenter for Dagger. injectMembers takes one
 * PublishContract.Presenter from the stored provider and writes it into the activity's mPresenter,
 * so injection must come before the activity first uses that field.
 */
package com.obriza.yueding.feature.publish.view;

import com.obriza.yueding.feature.publish.contract.PublishContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishInviteActivity_MembersInjector
    implements MembersInjector<PublishInviteActivity> {
  private final Provider<PublishContract.Presenter> mPresenterProvider;

  public PublishInviteActivity_MembersInjector(Provider<PublishContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishInviteActivity> create(
      Provider<PublishContract.Presenter> mPresenterProvider) {
    return new PublishInviteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishInviteActivity instance) {
    // The provider is asked on every call, so the presenter stored depends on how the binding is
    // scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PublishInviteActivity instance, PublishContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
