/*
 * Adapts TeamPresenterModule.provideTeamPresenter in two forms, a Factory object and a static
 * call. DaggerTeamComponent uses the static proxyProvideTeamPresenter. Both paths throw
 * NullPointerException with the given message if the module returns null.
 */
package com.obriza.yueding.feature.mine.dependencies.team;

import com.obriza.yueding.feature.mine.contract.TeamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamPresenterModule_ProvideTeamPresenterFactory
    implements Factory<TeamContract.Presenter> {
  private final TeamPresenterModule module;

  public TeamPresenterModule_ProvideTeamPresenterFactory(TeamPresenterModule module) {
    this.module = module;
  }

  @Override
  public TeamContract.Presenter get() {
    // The module is asked afresh on each get(), so nothing is cached between calls.
    return Preconditions.checkNotNull(
        module.provideTeamPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamPresenterModule_ProvideTeamPresenterFactory create(TeamPresenterModule module) {
    return new TeamPresenterModule_ProvideTeamPresenterFactory(module);
  }

  public static TeamContract.Presenter proxyProvideTeamPresenter(TeamPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTeamPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
