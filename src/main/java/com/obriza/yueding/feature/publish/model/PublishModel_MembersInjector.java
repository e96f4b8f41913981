/*
 * Sets PublishModel's api field, either from the stored provider via injectMembers or from a
 * caller-supplied value via the static injectApi used by the factory.
 */
package com.obriza.yueding.feature.publish.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishModel_MembersInjector implements MembersInjector<PublishModel> {
  private final Provider<UserApi> apiProvider;

  public PublishModel_MembersInjector(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PublishModel> create(Provider<UserApi> apiProvider) {
    return new PublishModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PublishModel instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(PublishModel instance, UserApi api) {
    // This is a direct field write. A null api is accepted here and fails only when a model method
    // dereferences it.
    instance.api = api;
  }
}
