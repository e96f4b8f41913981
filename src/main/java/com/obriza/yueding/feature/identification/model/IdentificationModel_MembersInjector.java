/*
 * Dagger members injector that sets IdentificationModel.api from a Provider, either per instance
 * through injectMembers or directly through the static injectApi.
 */
package com.obriza.yueding.feature.identification.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentificationModel_MembersInjector implements MembersInjector<IdentificationModel> {
  private final Provider<UserApi> apiProvider;

  public IdentificationModel_MembersInjector(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<IdentificationModel> create(Provider<UserApi> apiProvider) {
    return new IdentificationModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(IdentificationModel instance) {
    // The provider is asked on every call, so its scope decides whether instances share one
    // UserApi.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * model's package.
   */
  public static void injectApi(IdentificationModel instance, UserApi api) {
    instance.api = api;
  }
}
