package com.obriza.yueding.feature.message.presenter;

import com.obriza.yueding.feature.focus.contract.MsgContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies a MsgContract.Model from the provider into MsgPresenter.mModel; the field must stay
 * non-private and in this package for this direct write to compile.
 */
public final class MsgPresenter_MembersInjector implements MembersInjector<MsgPresenter> {
  /**
   * get() is called once per injection.
   */
  private final Provider<MsgContract.Model> mModelProvider;

  public MsgPresenter_MembersInjector(Provider<MsgContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MsgPresenter> create(Provider<MsgContract.Model> mModelProvider) {
    return new MsgPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MsgPresenter instance) {
    // The model is written straight into the field. A non-private mModel in this package is
    // required.
    injectMModel(instance, mModelProvider.get());
  }

  /**
   * Static, so a component can call it without an injector instance.
   */
  public static void injectMModel(MsgPresenter instance, MsgContract.Model mModel) {
    instance.mModel = mModel;
  }
}
