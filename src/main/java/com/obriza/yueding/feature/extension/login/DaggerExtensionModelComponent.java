/*
 * Dagger component that fills ExtensionModel's api field from a parent ApiComponent. The Builder
 * must receive the ApiComponent before build, and each inject call asks it for the user API,
 * failing if that returns null.
 */
package com.obriza.yueding.feature.extension.login;

import com.obriza.yueding.feature.extension.model.ExtensionModel;
import com.obriza.yueding.feature.extension.model.ExtensionModel_MembersInjector;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerExtensionModelComponent implements ExtensionModelComponent {
  /**
   * Parent component that supplies the API; it is never null after construction because build
   * checks it.
   */
  private ApiComponent apiComponent;

  private DaggerExtensionModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.apiComponent = builder.apiComponent;
  }

  @Override
  public void inject(ExtensionModel model) {
    injectExtensionModel(model);
  }

  @CanIgnoreReturnValue
  private ExtensionModel injectExtensionModel(ExtensionModel instance) {
    // getUserApi is called on every injection, so whether models share one API instance depends on
    // ApiComponent's own scoping.
    ExtensionModel_MembersInjector.injectApi(instance, Preconditions.checkNotNull(apiComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApiComponent apiComponent;

    private Builder() {
    }

    public ExtensionModelComponent build() {
      // A dependency component has no default, so a missing one is an error at build time.
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExtensionModelComponent(this);
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
