/*
 * Sets the presenter field of a MyServiceActivity from a Provider. injectMembers takes one
 * instance from the provider on each call and hands it to injectPresenter. injectPresenter writes
 * the package-visible field directly, which is why that field on the activity cannot be private.
 */
package com.obriza.yueding.feature.mine.view;

import com.obriza.yueding.feature.publish.contract.PayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyServiceActivity_MembersInjector implements MembersInjector<MyServiceActivity> {
  private final Provider<PayContract.Presenter> presenterProvider;

  public MyServiceActivity_MembersInjector(Provider<PayContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyServiceActivity> create(
      Provider<PayContract.Presenter> presenterProvider) {
    return new MyServiceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyServiceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyServiceActivity instance, PayContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
