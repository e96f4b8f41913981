/*
 * Dagger members injector that fills DemandManageActivity's mPresenter with a
 * TeamContract.Presenter taken from the wrapped Provider each time injectMembers runs.
 */
package com.obriza.yueding.feature.focus.view;

import com.obriza.yueding.feature.mine.contract.TeamContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandManageActivity_MembersInjector implements
    MembersInjector<DemandManageActivity> {
  private final Provider<TeamContract.Presenter> mPresenterProvider;

  public DemandManageActivity_MembersInjector(Provider<TeamContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DemandManageActivity> create(
      Provider<TeamContract.Presenter> mPresenterProvider) {
    return new DemandManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DemandManageActivity instance) {
    // Calls get() once per injection; whether that yields a shared or a fresh presenter depends on
    // the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DemandManageActivity instance,
      TeamContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
