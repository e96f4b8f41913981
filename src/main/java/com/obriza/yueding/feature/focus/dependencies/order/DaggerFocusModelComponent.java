/*
 * Fills a FocusModel's api field from an ApiComponent dependency. The builder requires that
 * dependency. inject asks it for getHomeApi() each time and writes the result into the model
 * through FocusModel_MembersInjector.
 */
package com.obriza.yueding.feature.focus.dependencies.order;

import com.obriza.yueding.feature.focus.model.FocusModel;
import com.obriza.yueding.feature.focus.model.FocusModel_MembersInjector;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFocusModelComponent implements FocusModelComponent {
  private ApiComponent apiComponent;

  private DaggerFocusModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.apiComponent = builder.apiComponent;
  }

  @Override
  public void inject(FocusModel model) {
    injectFocusModel(model);
  }

  @CanIgnoreReturnValue
  private FocusModel injectFocusModel(FocusModel instance) {
    // getHomeApi is called on every inject, so whether models share one API object depends on the
    // ApiComponent. A null result fails here with the given message instead of leaving the field
    // empty.
    FocusModel_MembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            apiComponent.getHomeApi(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApiComponent apiComponent;

    private Builder() {}

    public FocusModelComponent build() {
      // ApiComponent has no fallback, so build throws IllegalStateException when apiComponent was
      // never called on the builder.
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFocusModelComponent(this);
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
