/*
 * Sets HomePresenter's package-private mModel field. injectMembers pulls a HomeContract.Model from
 * the provider on each call and passes it to the static injectMModel, which assigns it directly.
 * Neither method reads any other state or checks its arguments for null.
 */
package com.obriza.yueding.feature.home.presenter;

import com.obriza.yueding.feature.home.contract.HomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<HomeContract.Model> mModelProvider;

  public HomePresenter_MembersInjector(Provider<HomeContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<HomeContract.Model> mModelProvider) {
    return new HomePresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(HomePresenter instance, HomeContract.Model mModel) {
    instance.mModel = mModel;
  }
}
