package com.obriza.yueding.feature.focus.view;

import com.obriza.yueding.feature.extension.contract.ExtensionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the provider into AlibbActivity's presenter field on each
 * injection.
 */
public final class AlibbActivity_MembersInjector implements
    MembersInjector<AlibbActivity> {
  private final Provider<ExtensionContract.Presenter> presenterProvider;

  public AlibbActivity_MembersInjector(
      Provider<ExtensionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlibbActivity> create(
      Provider<ExtensionContract.Presenter> presenterProvider) {
    return new AlibbActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlibbActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must remain non-private and non-final.
   */
  public static void injectPresenter(AlibbActivity instance,
      ExtensionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
