/*
 * Sets the model field of an ExtensionPresenter from a Provider. injectMembers asks the provider
 * for a value on every call and delegates to injectMModel. That field write works only because the
 * field is package-private and this class shares the presenter's package.
 */
package com.obriza.yueding.feature.extension.presenter;

import com.obriza.yueding.feature.extension.contract.ExtensionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtensionPresenter_MembersInjector implements MembersInjector<ExtensionPresenter> {
  private final Provider<ExtensionContract.Model> mModelProvider;

  public ExtensionPresenter_MembersInjector(Provider<ExtensionContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ExtensionPresenter> create(
      Provider<ExtensionContract.Model> mModelProvider) {
    return new ExtensionPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ExtensionPresenter instance) {
    // A fresh provider lookup happens per call, so injecting the same presenter twice may assign
    // different models.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(ExtensionPresenter instance, ExtensionContract.Model mModel) {
    instance.mModel = mModel;
  }
}
