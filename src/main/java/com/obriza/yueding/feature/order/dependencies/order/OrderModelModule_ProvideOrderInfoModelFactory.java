/*
 * Wraps OrderModelModule's provider as a Factory. get() and the static proxy method both call
 * provideOrderInfoModel and reject a null result, so each call yields a new OrderModel.
 */
package com.obriza.yueding.feature.order.dependencies.order;

import com.obriza.yueding.feature.order.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class OrderModelModule_ProvideOrderInfoModelFactory
    implements Factory<OrderContract.Model> {
  private final OrderModelModule module;

  public OrderModelModule_ProvideOrderInfoModelFactory(OrderModelModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.Model get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModelModule_ProvideOrderInfoModelFactory create(OrderModelModule module) {
    return new OrderModelModule_ProvideOrderInfoModelFactory(module);
  }

  /**
   * Static path used by DaggerOrderPresenterComponent, so no factory object is needed per
   * injection.
   */
  public static OrderContract.Model proxyProvideOrderInfoModel(OrderModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderInfoModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
