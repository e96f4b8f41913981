/*
 * Dagger members injector for ExtendCommissionActivity. It holds a Provider of
 * ExtensionContract.Presenter and writes one presenter into the activity's presenter field
 * whenever injectMembers is called.
 */
package com.obriza.yueding.feature.focus.view;

import com.obriza.yueding.feature.extension.contract.ExtensionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtendCommissionActivity_MembersInjector implements
    MembersInjector<ExtendCommissionActivity> {
  private final Provider<ExtensionContract.Presenter> presenterProvider;

  public ExtendCommissionActivity_MembersInjector(
      Provider<ExtensionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtendCommissionActivity> create(
      Provider<ExtensionContract.Presenter> presenterProvider) {
    return new ExtendCommissionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtendCommissionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExtendCommissionActivity instance,
      ExtensionContract.Presenter presenter) {
    // Direct field assignment works because presenter is package-private in the same package;
    // making it private would break this injector.
    instance.presenter = presenter;
  }
}
