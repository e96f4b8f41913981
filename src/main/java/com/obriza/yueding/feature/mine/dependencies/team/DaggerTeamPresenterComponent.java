/*
 * Supplies a TeamPresenter with its model: inject asks TeamModelModule for a TeamContract.Model
 * and writes it to the presenter's mModel field. The module has a no-argument constructor, so the
 * Builder makes one when none was given. That default is what lets create() work with no setup.
 */
package com.obriza.yueding.feature.mine.dependencies.team;

import com.obriza.yueding.feature.mine.presenter.TeamPresenter;
import com.obriza.yueding.feature.mine.presenter.TeamPresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerTeamPresenterComponent implements TeamPresenterComponent {
  private TeamModelModule teamModelModule;

  private DaggerTeamPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static TeamPresenterComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.teamModelModule = builder.teamModelModule;
  }

  @Override
  public void inject(TeamPresenter presenter) {
    injectTeamPresenter(presenter);
  }

  @CanIgnoreReturnValue
  private TeamPresenter injectTeamPresenter(TeamPresenter instance) {
    // Each inject builds a new TeamModel through provideTeamModel, so two presenters injected by
    // this component never share a model instance.
    TeamPresenter_MembersInjector.injectMModel(
        instance, TeamModelModule_ProvideTeamModelFactory.proxyProvideTeamModel(teamModelModule));
    return instance;
  }

  public static final class Builder {
    private TeamModelModule teamModelModule;

    private Builder() {}

    public TeamPresenterComponent build() {
      if (teamModelModule == null) {
        // Because of this default, builder().build() and create() behave the same when no module
        // was passed.
        this.teamModelModule = new TeamModelModule();
      }
      return new DaggerTeamPresenterComponent(this);
    }

    public Builder teamModelModule(TeamModelModule teamModelModule) {
      this.teamModelModule = Preconditions.checkNotNull(teamModelModule);
      return this;
    }
  }
}
