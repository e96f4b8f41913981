/*
 * Sets the activity's presenter field from a Provider. The constructor or create stores the
 * provider, and injectMembers takes one presenter from it on each call and passes it to
 * injectPresenter, which writes the field directly. Each call asks the provider again, so whether
 * instances are shared depends on that provider.
 */
package com.obriza.yueding.feature.focus.view;

import com.obriza.yueding.feature.extension.contract.ExtensionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtendCoreActivity_MembersInjector implements
    MembersInjector<ExtendCoreActivity> {
  private final Provider<ExtensionContract.Presenter> presenterProvider;

  public ExtendCoreActivity_MembersInjector(
      Provider<ExtensionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtendCoreActivity> create(
      Provider<ExtensionContract.Presenter> presenterProvider) {
    return new ExtendCoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtendCoreActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ExtendCoreActivity instance, ExtensionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
