/*
 * Builds PayModel instances for a Dagger graph. get() constructs one and then assigns api from the
 * held provider, while newPayModel() relies only on the constructor.
 */
package com.obriza.yueding.feature.publish.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<UserApi> apiProvider;

  public PayModel_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PayModel get() {
    // The constructor already fills api through its own component, so the next line overwrites
    // that field with the provider's value.
    PayModel instance = new PayModel();
    PayModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static PayModel_Factory create(Provider<UserApi> apiProvider) {
    return new PayModel_Factory(apiProvider);
  }

  public static PayModel newPayModel() {
    return new PayModel();
  }
}
