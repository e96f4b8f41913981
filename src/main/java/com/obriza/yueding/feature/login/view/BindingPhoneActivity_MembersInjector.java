/*
 * Supplies BindingPhoneActivity's package-private mPresenter. injectMembers asks the provider for
 * a Presenter on every call and passes it to injectMPresenter, which writes the field directly, so
 * that field cannot be private.
 */
package com.obriza.yueding.feature.login.view;

import com.obriza.yueding.feature.login.contract.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingPhoneActivity_MembersInjector
    implements MembersInjector<BindingPhoneActivity> {
  private final Provider<LoginContract.Presenter> mPresenterProvider;

  public BindingPhoneActivity_MembersInjector(Provider<LoginContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindingPhoneActivity> create(
      Provider<LoginContract.Presenter> mPresenterProvider) {
    return new BindingPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindingPhoneActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Overwrites any presenter already set on the instance; a null argument is stored as is.
   */
  public static void injectMPresenter(
      BindingPhoneActivity instance, LoginContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
