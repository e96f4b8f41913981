/*
 * Exposes OrderPresenterModule's provider as a Factory. get() and the static proxy both create a
 * presenter through the module and throw if it returns null, with nothing cached between calls.
 */
package com.obriza.yueding.feature.order.dependencies.order;

import com.obriza.yueding.feature.order.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class OrderPresenterModule_ProvideOrderPresenterFactory
    implements Factory<OrderContract.Presenter> {
  private final OrderPresenterModule module;

  public OrderPresenterModule_ProvideOrderPresenterFactory(OrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.Presenter get() {
    // The message names the broken rule when provideOrderPresenter yields null.
    return Preconditions.checkNotNull(
        module.provideOrderPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderPresenterModule_ProvideOrderPresenterFactory create(OrderPresenterModule module) {
    return new OrderPresenterModule_ProvideOrderPresenterFactory(module);
  }

  /**
   * Used by DaggerOrderComponent for each fragment injection.
   */
  public static OrderContract.Presenter proxyProvideOrderPresenter(OrderPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
