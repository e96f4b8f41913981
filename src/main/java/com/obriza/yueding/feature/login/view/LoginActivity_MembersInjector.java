/*
 * Writes a presenter taken from the provider straight into LoginActivity.mPresenter. That direct
 * write is why the field is package-visible rather than private.
 */
package com.obriza.yueding.feature.login.view;

import com.obriza.yueding.feature.login.contract.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  private final Provider<LoginContract.Presenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginContract.Presenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Calls get() once per injection and stores whatever the provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      LoginActivity instance, LoginContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
