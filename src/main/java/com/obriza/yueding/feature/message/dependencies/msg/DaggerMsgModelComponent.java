/*
 * Fills the api field of a MsgModel with the HomeApi exposed by an ApiComponent given to the
 * Builder. build() fails when no ApiComponent was supplied. Each inject call fetches the API again
 * from that component.
 */
package com.obriza.yueding.feature.message.dependencies.msg;

import com.obriza.yueding.feature.message.model.MsgModel;
import com.obriza.yueding.feature.message.model.MsgModel_MembersInjector;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerMsgModelComponent implements MsgModelComponent {
  private ApiComponent apiComponent;

  private DaggerMsgModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Serves as the only source of HomeApi for every injection.
    this.apiComponent = builder.apiComponent;
  }

  @Override
  public void inject(MsgModel model) {
    injectMsgModel(model);
  }

  @CanIgnoreReturnValue
  private MsgModel injectMsgModel(MsgModel instance) {
    // A null from getHomeApi() throws here instead of leaving the model with a null api.
    MsgModel_MembersInjector.injectApi(instance, Preconditions.checkNotNull(apiComponent.getHomeApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApiComponent apiComponent;

    private Builder() {
    }

    public MsgModelComponent build() {
      // There is no fallback, so the parent component must always be supplied explicitly.
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgModelComponent(this);
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
