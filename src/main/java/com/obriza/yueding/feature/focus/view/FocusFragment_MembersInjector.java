/*
 * Fills FocusFragment.mPresenter from a provider. create wraps the provider, and each
 * injectMembers call takes one presenter from it and assigns it through injectMPresenter.
 * injectMPresenter writes the field directly, so that field must stay non-private.
 */
package com.obriza.yueding.feature.focus.view;

import com.obriza.yueding.feature.focus.contract.FocusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusFragment_MembersInjector implements MembersInjector<FocusFragment> {
  private final Provider<FocusContract.Presenter> mPresenterProvider;

  public FocusFragment_MembersInjector(Provider<FocusContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FocusFragment> create(
      Provider<FocusContract.Presenter> mPresenterProvider) {
    return new FocusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FocusFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FocusFragment instance,
      FocusContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
