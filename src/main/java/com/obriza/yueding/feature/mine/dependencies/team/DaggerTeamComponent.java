/*
 * Wires the two demand-management activities to a team presenter. The caller hands the Builder a
 * TeamPresenterModule that already holds the view, and build() refuses to continue without it.
 * Each inject call then asks that module for a presenter and stores it in the activity's
 * mPresenter field. The module is the only state, and every inject call on one component shares
 * it.
 */
package com.obriza.yueding.feature.mine.dependencies.team;

import com.obriza.yueding.feature.focus.view.DemandManage2Activity;
import com.obriza.yueding.feature.focus.view.DemandManage2Activity_MembersInjector;
import com.obriza.yueding.feature.focus.view.DemandManageActivity;
import com.obriza.yueding.feature.focus.view.DemandManageActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerTeamComponent implements TeamComponent {
  /**
   * Copied from the Builder once in the constructor; it is never null, because build() rejects a
   * missing module.
   */
  private TeamPresenterModule teamPresenterModule;

  private DaggerTeamComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.teamPresenterModule = builder.teamPresenterModule;
  }

  @Override
  public void inject(DemandManageActivity activity) {
    injectDemandManageActivity(activity);
  }

  @Override
  public void inject(DemandManage2Activity activity) {
    injectDemandManage2Activity(activity);
  }

  @CanIgnoreReturnValue
  private DemandManageActivity injectDemandManageActivity(DemandManageActivity instance) {
    // Nothing is scoped here, so each inject call makes a fresh presenter through
    // provideTeamPresenter. Injecting the same activity twice replaces its presenter with a new
    // one built around the same view.
    DemandManageActivity_MembersInjector.injectMPresenter(
        instance, TeamPresenterModule_ProvideTeamPresenterFactory.proxyProvideTeamPresenter(teamPresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private DemandManage2Activity injectDemandManage2Activity(DemandManage2Activity instance) {
    DemandManage2Activity_MembersInjector.injectMPresenter(
        instance, TeamPresenterModule_ProvideTeamPresenterFactory.proxyProvideTeamPresenter(teamPresenterModule));
    return instance;
  }

  public static final class Builder {
    private TeamPresenterModule teamPresenterModule;

    private Builder() {}

    public TeamComponent build() {
      // Unlike the presenter component there is no default module, because this one needs a view,
      // so a missing module fails at build time with IllegalStateException.
      if (teamPresenterModule == null) {
        throw new IllegalStateException(
            TeamPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeamComponent(this);
    }

    public Builder teamPresenterModule(TeamPresenterModule teamPresenterModule) {
      // A null module is refused at once with NullPointerException rather than at build().
      this.teamPresenterModule = Preconditions.checkNotNull(teamPresenterModule);
      return this;
    }
  }
}
