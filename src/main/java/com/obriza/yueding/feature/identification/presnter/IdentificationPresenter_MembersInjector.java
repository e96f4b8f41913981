/*
 * Dagger members injector that sets IdentificationPresenter.mModel from a Provider of the Model
 * contract.
 */
package com.obriza.yueding.feature.identification.presnter;

import com.obriza.yueding.feature.identification.contract.IdentificationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentificationPresenter_MembersInjector implements MembersInjector<IdentificationPresenter> {
  /**
   * Each injection asks this provider again, so the scope of the bound Model decides whether
   * presenters share one instance.
   */
  private final Provider<IdentificationContract.Model> mModelProvider;

  public IdentificationPresenter_MembersInjector(Provider<IdentificationContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<IdentificationPresenter> create(Provider<IdentificationContract.Model> mModelProvider) {
    return new IdentificationPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(IdentificationPresenter instance) {
    injectMModel(instance, mModelProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the presenter's
   * package.
   */
  public static void injectMModel(IdentificationPresenter instance, IdentificationContract.Model mModel) {
    instance.mModel = mModel;
  }
}
