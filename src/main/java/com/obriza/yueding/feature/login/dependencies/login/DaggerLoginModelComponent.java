/*
 * Supplies a LoginModel with a UserApi taken from an ApiComponent passed to the builder. The
 * ApiComponent must be set before build. Each inject call reads getUserApi from it again.
 */
package com.obriza.yueding.feature.login.dependencies.login;

import com.obriza.yueding.feature.login.model.LoginModel;
import com.obriza.yueding.feature.login.model.LoginModel_MembersInjector;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLoginModelComponent implements LoginModelComponent {
  private ApiComponent apiComponent;

  private DaggerLoginModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.apiComponent = builder.apiComponent;
  }

  @Override
  public void inject(LoginModel model) {
    injectLoginModel(model);
  }

  @CanIgnoreReturnValue
  private LoginModel injectLoginModel(LoginModel instance) {
    // A null UserApi from the ApiComponent throws NullPointerException with this message instead
    // of leaving api unset.
    LoginModel_MembersInjector.injectApi(instance, Preconditions.checkNotNull(apiComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApiComponent apiComponent;

    private Builder() {
    }

    public LoginModelComponent build() {
      // ApiComponent is a component dependency with no default, so a missing one fails here with
      // IllegalStateException.
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginModelComponent(this);
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
