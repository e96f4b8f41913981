/*
 * Gives a TeamModel its UserApi by taking it from an ApiComponent passed to the Builder. Inject is
 * the only entry point and sets the model's api field. The ApiComponent must be set before
 * build(), and it is asked for the UserApi again on each inject.
 */
package com.obriza.yueding.feature.mine.dependencies.team;

import com.obriza.yueding.feature.mine.model.TeamModel;
import com.obriza.yueding.feature.mine.model.TeamModel_MembersInjector;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerTeamModelComponent implements TeamModelComponent {
  private ApiComponent apiComponent;

  private DaggerTeamModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.apiComponent = builder.apiComponent;
  }

  @Override
  public void inject(TeamModel model) {
    injectTeamModel(model);
  }

  @CanIgnoreReturnValue
  private TeamModel injectTeamModel(TeamModel instance) {
    // If the ApiComponent returns null, this throws NullPointerException with the given message
    // instead of leaving the field empty.
    TeamModel_MembersInjector.injectApi(
        instance, Preconditions.checkNotNull(apiComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApiComponent apiComponent;

    private Builder() {}

    public TeamModelComponent build() {
      // There is no fallback for a missing dependency component, so build() fails with
      // IllegalStateException naming ApiComponent.
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeamModelComponent(this);
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
