/*
 * Dagger implementation of IdentificationModelComponent that fills an IdentificationModel's api
 * from the ApiComponent dependency. The Builder must receive an ApiComponent before build, or
 * build throws IllegalStateException. On each inject, getUserApi is called again and its result is
 * checked for null before it is set.
 */
package com.obriza.yueding.feature.identification.login;

import com.obriza.yueding.feature.identification.model.IdentificationModel;
import com.obriza.yueding.feature.identification.model.IdentificationModel_MembersInjector;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerIdentificationModelComponent implements IdentificationModelComponent {
  private ApiComponent apiComponent;

  private DaggerIdentificationModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.apiComponent = builder.apiComponent;
  }

  @Override
  public void inject(IdentificationModel identificationModel) {
    injectIdentificationModel(identificationModel);
  }

  @CanIgnoreReturnValue
  private IdentificationModel injectIdentificationModel(IdentificationModel instance) {
    // If getUserApi returns null, checkNotNull throws a NullPointerException with this message
    // instead of setting a null api.
    IdentificationModel_MembersInjector.injectApi(
        instance, Preconditions.checkNotNull(apiComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApiComponent apiComponent;

    private Builder() {}

    public IdentificationModelComponent build() {
      // The dependency has no default, unlike the module in
      // DaggerIdentificationPresenterComponent, so it must be set.
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentificationModelComponent(this);
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
