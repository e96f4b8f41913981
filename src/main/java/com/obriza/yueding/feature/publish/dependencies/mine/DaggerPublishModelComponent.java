/*
 * Implements PublishModelComponent, which fills the api member of a PublishModel with the user API
 * taken from an ApiComponent. The ApiComponent must be set through the builder before build(),
 * which throws otherwise. Each injection calls getUserApi again and rejects a null result.
 */
package com.obriza.yueding.feature.publish.dependencies.mine;

import com.obriza.yueding.feature.publish.model.PublishModel;
import com.obriza.yueding.feature.publish.model.PublishModel_MembersInjector;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerPublishModelComponent implements PublishModelComponent {
  private ApiComponent apiComponent;

  private DaggerPublishModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Keeps the dependency component itself. getUserApi is called on every inject, not once here.
    this.apiComponent = builder.apiComponent;
  }

  @Override
  public void inject(PublishModel model) {
    injectPublishModel(model);    
  }

  @CanIgnoreReturnValue
  private PublishModel injectPublishModel(PublishModel instance) {
    // If getUserApi returns null, a NullPointerException with this message is thrown before the
    // model is touched.
    PublishModel_MembersInjector.injectApi(instance, Preconditions.checkNotNull(apiComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApiComponent apiComponent;
  
    private Builder() {
    }
  
    public PublishModelComponent build() {
      // A component dependency has no default, so a missing one stops the build.
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishModelComponent(this);
    }
  
    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
