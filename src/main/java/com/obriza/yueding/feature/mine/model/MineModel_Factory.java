/*
 * Builds MineModel instances for injection. get() constructs one, which already injects itself
 * through its constructor, then sets api again from the supplied provider. newMineModel skips the
 * provider step and relies on the constructor alone.
 */
package com.obriza.yueding.feature.mine.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<UserApi> apiProvider;

  public MineModel_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MineModel get() {
    MineModel instance = new MineModel();
    MineModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MineModel_Factory create(Provider<UserApi> apiProvider) {
    return new MineModel_Factory(apiProvider);
  }

  public static MineModel newMineModel() {
    return new MineModel();
  }
}
