/*
 * Supplies a HomeModel with its API object. A Builder takes the required ApiComponent, build()
 * wraps it, and each inject call reads getHomeApi() from that component and assigns the result to
 * the model. Building without an ApiComponent throws IllegalStateException.
 */
package com.obriza.yueding.feature.home.dependencies.home;

import com.obriza.yueding.feature.home.model.HomeModel;
import com.obriza.yueding.feature.home.model.HomeModel_MembersInjector;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerHomeModelComponent implements HomeModelComponent {
  private ApiComponent apiComponent;

  private DaggerHomeModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiComponent = builder.apiComponent;
  }

  @Override
  public void inject(HomeModel model) {
    injectHomeModel(model);
  }

  @CanIgnoreReturnValue
  private HomeModel injectHomeModel(HomeModel instance) {
    // getHomeApi() is called anew on every injection. A null result throws NullPointerException
    // with the message below instead of leaving the model's field null.
    HomeModel_MembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            apiComponent.getHomeApi(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApiComponent apiComponent;

    private Builder() {}

    public HomeModelComponent build() {
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeModelComponent(this);
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      // A null component is refused immediately with NullPointerException.
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
