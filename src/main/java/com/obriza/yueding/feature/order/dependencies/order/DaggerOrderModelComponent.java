/*
 * Supplies OrderModel with its api member from an ApiComponent dependency. The Builder requires
 * that component. Each inject call fetches getUserApi() again, so the model gets whatever that
 * method returns at injection time.
 */
package com.obriza.yueding.feature.order.dependencies.order;

import com.obriza.yueding.feature.order.model.OrderModel;
import com.obriza.yueding.feature.order.model.OrderModel_MembersInjector;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerOrderModelComponent implements OrderModelComponent {
  private ApiComponent apiComponent;

  private DaggerOrderModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.apiComponent = builder.apiComponent;
  }

  @Override
  public void inject(OrderModel model) {
    injectOrderModel(model);
  }

  @CanIgnoreReturnValue
  private OrderModel injectOrderModel(OrderModel instance) {
    // A null from getUserApi becomes a NullPointerException with this message, instead of leaving
    // the model without an api.
    OrderModel_MembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            apiComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApiComponent apiComponent;

    private Builder() {}

    public OrderModelComponent build() {
      // ApiComponent has no default here, so building without it throws IllegalStateException.
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderModelComponent(this);
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      // Null is rejected at the setter rather than at build.
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
