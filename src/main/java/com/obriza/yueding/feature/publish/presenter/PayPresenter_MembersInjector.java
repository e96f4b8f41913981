/*
 * Assigns PayPresenter's package-visible mModel field, either from a held provider through
 * injectMembers or directly through the static injectMModel. The presenter's own constructor fills
 * the same field through DaggerPayPresenterComponent.
 */
package com.obriza.yueding.feature.publish.presenter;

import com.obriza.yueding.feature.publish.contract.PayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPresenter_MembersInjector implements MembersInjector<PayPresenter> {
  private final Provider<PayContract.Model> mModelProvider;

  public PayPresenter_MembersInjector(Provider<PayContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<PayPresenter> create(Provider<PayContract.Model> mModelProvider) {
    return new PayPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(PayPresenter instance) {
    // Each call pulls a fresh value from the provider, so reinjecting replaces any model set
    // earlier, including the one from the constructor.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(PayPresenter instance, PayContract.Model mModel) {
    instance.mModel = mModel;
  }
}
