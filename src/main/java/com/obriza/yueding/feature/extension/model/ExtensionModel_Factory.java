/*
 * Supplies ExtensionModel instances: get() builds one through the no-argument constructor, then
 * writes a UserApi taken from the provider into its api field through the members injector.
 */
package com.obriza.yueding.feature.extension.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtensionModel_Factory implements Factory<ExtensionModel> {
  private final Provider<UserApi> apiProvider;

  public ExtensionModel_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExtensionModel get() {
    ExtensionModel instance = newExtensionModel();
    // This write runs after the constructor, so it replaces whatever UserApi the constructor's own
    // injection had set.
    ExtensionModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static ExtensionModel_Factory create(Provider<UserApi> apiProvider) {
    return new ExtensionModel_Factory(apiProvider);
  }

  public static ExtensionModel newExtensionModel() {
    return new ExtensionModel();
  }
}
