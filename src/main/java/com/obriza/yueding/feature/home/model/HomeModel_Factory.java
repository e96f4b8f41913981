/*
 * Builds HomeModel instances for Dagger. get() runs the no-argument constructor and then sets api
 * from the stored provider, so each call returns a new model. newHomeModel only runs the
 * constructor.
 */
package com.obriza.yueding.feature.home.model;

import com.obriza.yueding.framework.api.HomeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<HomeApi> apiProvider;

  public HomeModel_Factory(Provider<HomeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeModel get() {
    HomeModel instance = new HomeModel();
    HomeModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static HomeModel_Factory create(Provider<HomeApi> apiProvider) {
    return new HomeModel_Factory(apiProvider);
  }

  public static HomeModel newHomeModel() {
    return new HomeModel();
  }
}
