/*
 * Fills the api field of a MineModel with the user API exposed by an ApiComponent that is passed
 * to the builder. getUserApi is called again on every inject, so the component keeps no copy of
 * the API. If the ApiComponent was never set, build throws IllegalStateException.
 */
package com.obriza.yueding.feature.mine.dependencies.mine;

import com.obriza.yueding.feature.mine.model.MineModel;
import com.obriza.yueding.feature.mine.model.MineModel_MembersInjector;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerMineModelComponent implements MineModelComponent {
  private ApiComponent apiComponent;

  private DaggerMineModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.apiComponent = builder.apiComponent;
  }

  @Override
  public void inject(MineModel model) {
    injectMineModel(model);
  }

  @CanIgnoreReturnValue
  private MineModel injectMineModel(MineModel instance) {
    // If getUserApi returns null, this throws NullPointerException instead of leaving the model
    // with a null api.
    MineModel_MembersInjector.injectApi(
        instance, Preconditions.checkNotNull(
            apiComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApiComponent apiComponent;

    private Builder() {}

    public MineModelComponent build() {
      if (apiComponent == null) {
        throw new IllegalStateException(
            ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineModelComponent(this);
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
