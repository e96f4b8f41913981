/*
 * Dagger factory that creates IdentificationModel instances and sets their api field from the
 * supplied Provider after construction.
 */
package com.obriza.yueding.feature.identification.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentificationModel_Factory implements Factory<IdentificationModel> {
  private final Provider<UserApi> apiProvider;

  public IdentificationModel_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IdentificationModel get() {
    // The constructor already injects api through its own component; the next line then overwrites
    // it with the provider's value.
    IdentificationModel instance = new IdentificationModel();
    IdentificationModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static IdentificationModel_Factory create(Provider<UserApi> apiProvider) {
    return new IdentificationModel_Factory(apiProvider);
  }

  /**
   * Returns a model without the provider's api, so only the constructor's own injection applies.
   */
  public static IdentificationModel newIdentificationModel() {
    return new IdentificationModel();
  }
}
