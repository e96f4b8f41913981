/*
 * Sets the api field of an existing MsgModel. The instance method pulls the value from the
 * provider, while the static injectApi, used by the component and the factory, writes a given
 * value directly.
 */
package com.obriza.yueding.feature.message.model;

import com.obriza.yueding.framework.api.HomeApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgModel_MembersInjector implements MembersInjector<MsgModel> {
  private final Provider<HomeApi> apiProvider;

  public MsgModel_MembersInjector(Provider<HomeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MsgModel> create(Provider<HomeApi> apiProvider) {
    return new MsgModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MsgModel instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(MsgModel instance, HomeApi api) {
    // The value is assigned without a check, so a null api would be stored as is; the model
    // component checks for null before it calls this.
    instance.api = api;
  }
}
