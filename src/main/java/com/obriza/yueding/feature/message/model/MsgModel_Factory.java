/*
 * Creates a MsgModel and immediately fills its api field from the HomeApi provider, so each get()
 * returns a new model with its api already set.
 */
package com.obriza.yueding.feature.message.model;

import com.obriza.yueding.framework.api.HomeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgModel_Factory implements Factory<MsgModel> {
  private final Provider<HomeApi> apiProvider;

  public MsgModel_Factory(Provider<HomeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MsgModel get() {
    MsgModel instance = newMsgModel();
    // The provider is queried on every get(), so whether models share one HomeApi depends on that
    // provider.
    MsgModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MsgModel_Factory create(Provider<HomeApi> apiProvider) {
    return new MsgModel_Factory(apiProvider);
  }

  public static MsgModel newMsgModel() {
    return new MsgModel();
  }
}
