/*
 * Dagger members injector for IdentityAuthenticationActivity: each injectMembers call fetches a
 * presenter from presenterProvider and assigns it straight to the activity's presenter field.
 * Because injectPresenter writes that field from this package, the field must stay non-private and
 * the two classes must share a package.
 */
package com.obriza.yueding.feature.focus.view;

import com.obriza.yueding.feature.identification.contract.IdentificationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityAuthenticationActivity_MembersInjector implements MembersInjector<IdentityAuthenticationActivity> {
  private final Provider<IdentificationContract.Presenter> presenterProvider;

  public IdentityAuthenticationActivity_MembersInjector(
      Provider<IdentificationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentityAuthenticationActivity> create(
      Provider<IdentificationContract.Presenter> presenterProvider) {
    return new IdentityAuthenticationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IdentityAuthenticationActivity instance) {
    // Whether get() yields a fresh or a shared presenter depends on how the provider was bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IdentityAuthenticationActivity instance,
      IdentificationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
