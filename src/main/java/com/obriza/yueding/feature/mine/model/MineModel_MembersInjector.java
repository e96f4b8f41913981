/*
 * Sets a MineModel's package-visible api field in one of two ways: injectMembers uses the held
 * provider, and the static injectApi takes the value directly. The provider is asked for a UserApi
 * on every injectMembers call, so nothing is cached here.
 */
package com.obriza.yueding.feature.mine.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineModel_MembersInjector implements MembersInjector<MineModel> {
  private final Provider<UserApi> apiProvider;

  public MineModel_MembersInjector(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MineModel> create(Provider<UserApi> apiProvider) {
    return new MineModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MineModel instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(MineModel instance, UserApi api) {
    instance.api = api;
  }
}
