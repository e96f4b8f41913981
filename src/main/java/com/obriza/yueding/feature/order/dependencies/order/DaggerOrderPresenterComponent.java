/*
 * Injects an OrderContract.Model into OrderPresenter through its mModel member, taking it from an
 * OrderModelModule. Unlike the other component builders here, this module needs no arguments, so
 * create() or build() without a module supplies a default one. Each inject call gets a new
 * OrderModel.
 */
package com.obriza.yueding.feature.order.dependencies.order;

import com.obriza.yueding.feature.order.presenter.OrderPresenter;
import com.obriza.yueding.feature.order.presenter.OrderPresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerOrderPresenterComponent implements OrderPresenterComponent {
  private OrderModelModule orderModelModule;

  private DaggerOrderPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), which relies on the default module.
   */
  public static OrderPresenterComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    this.orderModelModule = builder.orderModelModule;
  }

  @Override
  public void inject(OrderPresenter presenter) {
    injectOrderPresenter(presenter);
  }

  @CanIgnoreReturnValue
  private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
    // The model is null-checked before it is stored in the presenter.
    OrderPresenter_MembersInjector.injectMModel(
        instance,
        OrderModelModule_ProvideOrderInfoModelFactory.proxyProvideOrderInfoModel(
            orderModelModule));
    return instance;
  }

  public static final class Builder {
    private OrderModelModule orderModelModule;

    private Builder() {}

    public OrderPresenterComponent build() {
      // Falls back to a fresh OrderModelModule rather than failing, since its provider takes no
      // state.
      if (orderModelModule == null) {
        this.orderModelModule = new OrderModelModule();
      }
      return new DaggerOrderPresenterComponent(this);
    }

    public Builder orderModelModule(OrderModelModule orderModelModule) {
      this.orderModelModule = Preconditions.checkNotNull(orderModelModule);
      return this;
    }
  }
}
