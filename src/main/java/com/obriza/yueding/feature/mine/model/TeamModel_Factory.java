/*
 * Builds TeamModel instances. get() calls the no-argument constructor and then sets api from the
 * provider, asking it for a UserApi each time. newTeamModel returns a model without that step.
 */
package com.obriza.yueding.feature.mine.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamModel_Factory implements Factory<TeamModel> {
  private final Provider<UserApi> apiProvider;

  public TeamModel_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TeamModel get() {
    TeamModel instance = new TeamModel();
    TeamModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static TeamModel_Factory create(Provider<UserApi> apiProvider) {
    return new TeamModel_Factory(apiProvider);
  }

  public static TeamModel newTeamModel() {
    return new TeamModel();
  }
}
