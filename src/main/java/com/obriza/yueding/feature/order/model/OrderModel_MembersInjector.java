/*
 * Dagger injector for OrderModel: injectMembers takes one UserApi from the provider and stores it
 * in the model's api field.
 */
package com.obriza.yueding.feature.order.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderModel_MembersInjector implements MembersInjector<OrderModel> {
  private final Provider<UserApi> apiProvider;

  public OrderModel_MembersInjector(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderModel> create(Provider<UserApi> apiProvider) {
    return new OrderModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderModel instance) {
    // The provider is asked again on every injection, so whether two models share a UserApi
    // depends on the provider's scope.
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(OrderModel instance, UserApi api) {
    instance.api = api;
  }
}
