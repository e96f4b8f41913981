/*
 * Fills the api field of an existing ExtensionModel. injectMembers pulls a value from the provider
 * on each call, and the static injectApi does the plain field write, which the factory also calls
 * directly.
 */
package com.obriza.yueding.feature.extension.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtensionModel_MembersInjector implements MembersInjector<ExtensionModel> {
  private final Provider<UserApi> apiProvider;

  public ExtensionModel_MembersInjector(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ExtensionModel> create(Provider<UserApi> apiProvider) {
    return new ExtensionModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ExtensionModel instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * The field is package-private, so this direct write only compiles because this class sits in
   * the model's package.
   */
  public static void injectApi(ExtensionModel instance, UserApi api) {
    instance.api = api;
  }
}
