/*
 * Creates PublishModel instances for a Dagger graph. get() constructs one and then sets api from
 * the held provider, while newPublishModel() skips the provider.
 */
package com.obriza.yueding.feature.publish.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishModel_Factory implements Factory<PublishModel> {
  private final Provider<UserApi> apiProvider;

  public PublishModel_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PublishModel get() {
    // The constructor self-injects api, so the following assignment replaces that value with the
    // provider's.
    PublishModel instance = new PublishModel();
    PublishModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static PublishModel_Factory create(Provider<UserApi> apiProvider) {
    return new PublishModel_Factory(apiProvider);
  }

  public static PublishModel newPublishModel() {
    return new PublishModel();
  }
}
