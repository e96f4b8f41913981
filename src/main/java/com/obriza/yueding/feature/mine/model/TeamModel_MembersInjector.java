/*
 * Fills a TeamModel's api field in one of two ways: injectMembers uses the held provider, and the
 * static injectApi takes the value directly. DaggerTeamModelComponent calls injectApi with the
 * UserApi it takes from its ApiComponent.
 */
package com.obriza.yueding.feature.mine.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamModel_MembersInjector implements MembersInjector<TeamModel> {
  private final Provider<UserApi> apiProvider;

  public TeamModel_MembersInjector(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TeamModel> create(Provider<UserApi> apiProvider) {
    return new TeamModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TeamModel instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(TeamModel instance, UserApi api) {
    instance.api = api;
  }
}
