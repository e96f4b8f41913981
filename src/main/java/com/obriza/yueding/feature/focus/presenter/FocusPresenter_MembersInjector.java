package com.obriza.yueding.feature.focus.presenter;

import com.obriza.yueding.feature.focus.contract.FocusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies a FocusContract.Model from the provider into FocusPresenter.mModel; the field must stay
 * non-private and in this package for this direct write to compile.
 */
public final class FocusPresenter_MembersInjector implements MembersInjector<FocusPresenter> {
  private final Provider<FocusContract.Model> mModelProvider;

  public FocusPresenter_MembersInjector(Provider<FocusContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<FocusPresenter> create(Provider<FocusContract.Model> mModelProvider) {
    return new FocusPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(FocusPresenter instance) {
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(FocusPresenter instance, FocusContract.Model mModel) {
    instance.mModel = mModel;
  }
}
