/*
 * Sets HomeModel's package-private api field from outside the class. injectMembers asks the
 * provider for a HomeApi on every call and passes it to the static injectApi. HomeModel_Factory
 * also calls injectApi directly.
 */
package com.obriza.yueding.feature.home.model;

import com.obriza.yueding.framework.api.HomeApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModel_MembersInjector implements MembersInjector<HomeModel> {
  private final Provider<HomeApi> apiProvider;

  public HomeModel_MembersInjector(Provider<HomeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<HomeModel> create(Provider<HomeApi> apiProvider) {
    return new HomeModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(HomeModel instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(HomeModel instance, HomeApi api) {
    instance.api = api;
  }
}
