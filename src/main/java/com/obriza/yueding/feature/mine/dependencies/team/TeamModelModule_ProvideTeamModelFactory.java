/*
 * Wraps TeamModelModule.provideTeamModel in two forms, a Factory object and a static call. Both
 * throw NullPointerException with the given message if the module returns null.
 * DaggerTeamPresenterComponent uses the static proxyProvideTeamModel, while get() serves callers
 * that hold the factory object.
 */
package com.obriza.yueding.feature.mine.dependencies.team;

import com.obriza.yueding.feature.mine.contract.TeamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamModelModule_ProvideTeamModelFactory implements Factory<TeamContract.Model> {
  private final TeamModelModule module;

  public TeamModelModule_ProvideTeamModelFactory(TeamModelModule module) {
    this.module = module;
  }

  @Override
  public TeamContract.Model get() {
    // The module is called on every get(), so each call returns a new model.
    return Preconditions.checkNotNull(
        module.provideTeamModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamModelModule_ProvideTeamModelFactory create(TeamModelModule module) {
    return new TeamModelModule_ProvideTeamModelFactory(module);
  }

  public static TeamContract.Model proxyProvideTeamModel(TeamModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTeamModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
