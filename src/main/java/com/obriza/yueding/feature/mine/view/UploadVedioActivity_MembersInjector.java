/*
 * Sets the presenter on UploadVedioActivity's mPresenter field. An instance asks its Provider for
 * a presenter on each injectMembers call, while the static injectMPresenter sets a presenter that
 * the caller already has.
 */
package com.obriza.yueding.feature.mine.view;

import com.obriza.yueding.feature.mine.contract.MineContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVedioActivity_MembersInjector implements MembersInjector<UploadVedioActivity> {
  private final Provider<MineContract.Presenter> mPresenterProvider;

  public UploadVedioActivity_MembersInjector(Provider<MineContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadVedioActivity> create(Provider<MineContract.Presenter> mPresenterProvider) {
    return new UploadVedioActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadVedioActivity instance) {
    // Whether each call gets a new or a shared presenter depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UploadVedioActivity instance, MineContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
