/*
 * Assigns PayModel's package-visible api field, either from a held provider through injectMembers
 * or directly through the static injectApi, which the factory also calls.
 */
package com.obriza.yueding.feature.publish.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayModel_MembersInjector implements MembersInjector<PayModel> {
  private final Provider<UserApi> apiProvider;

  public PayModel_MembersInjector(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PayModel> create(Provider<UserApi> apiProvider) {
    return new PayModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PayModel instance) {
    // A fresh apiProvider.get() is taken per call, so how many UserApi instances exist depends on
    // the provider's scoping.
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(PayModel instance, UserApi api) {
    instance.api = api;
  }
}
