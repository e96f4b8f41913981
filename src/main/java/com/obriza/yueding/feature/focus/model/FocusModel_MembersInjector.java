package com.obriza.yueding.feature.focus.model;

import com.obriza.yueding.framework.api.HomeApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies a HomeApi from the provider into FocusModel.api; api must stay non-private and in this
 * package for the direct field write to compile.
 */
public final class FocusModel_MembersInjector implements MembersInjector<FocusModel> {
  private final Provider<HomeApi> apiProvider;

  public FocusModel_MembersInjector(Provider<HomeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FocusModel> create(Provider<HomeApi> apiProvider) {
    return new FocusModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(FocusModel instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(FocusModel instance, HomeApi api) {
    instance.api = api;
  }
}
