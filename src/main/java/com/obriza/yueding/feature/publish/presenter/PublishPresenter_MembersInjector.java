/*
 * Sets PublishPresenter's model field from a Provider: create wraps the provider, and
 * injectMembers asks it for one model per call and passes it to injectMModel, which writes the
 * field directly. The direct write works because mModel is package-private and both classes share
 * a package.
 */
package com.obriza.yueding.feature.publish.presenter;

import com.obriza.yueding.feature.publish.contract.PublishContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishPresenter_MembersInjector implements MembersInjector<PublishPresenter> {
  private final Provider<PublishContract.Model> mModelProvider;

  public PublishPresenter_MembersInjector(Provider<PublishContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<PublishPresenter> create(Provider<PublishContract.Model> mModelProvider) {
    return new PublishPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(PublishPresenter instance) {
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(PublishPresenter instance, PublishContract.Model mModel) {
    instance.mModel = mModel;
  }
}
