/*
 * Implements OrderComponent by writing presenters into ReceiveOrderFragment and OrderFragment. The
 * Builder must receive an OrderPresenterModule before build. Every inject call asks that module
 * for a new OrderPresenter bound to the module's view, so presenters are never cached or reused
 * between injections.
 */
package com.obriza.yueding.feature.order.dependencies.order;

import com.obriza.yueding.feature.order.view.OrderFragment;
import com.obriza.yueding.feature.order.view.OrderFragment_MembersInjector;
import com.obriza.yueding.feature.order.view.ReceiveOrderFragment;
import com.obriza.yueding.feature.order.view.ReceiveOrderFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerOrderComponent implements OrderComponent {
  private OrderPresenterModule orderPresenterModule;

  private DaggerOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.orderPresenterModule = builder.orderPresenterModule;
  }

  @Override
  public void inject(ReceiveOrderFragment receiveOrderFragment) {
    injectReceiveOrderFragment(receiveOrderFragment);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    injectOrderFragment(orderFragment);
  }

  @CanIgnoreReturnValue
  private ReceiveOrderFragment injectReceiveOrderFragment(ReceiveOrderFragment instance) {
    ReceiveOrderFragment_MembersInjector.injectMPresenter(
        instance,
        OrderPresenterModule_ProvideOrderPresenterFactory.proxyProvideOrderPresenter(
            orderPresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private OrderFragment injectOrderFragment(OrderFragment instance) {
    OrderFragment_MembersInjector.injectMPresenter(
        instance,
        OrderPresenterModule_ProvideOrderPresenterFactory.proxyProvideOrderPresenter(
            orderPresenterModule));
    return instance;
  }

  public static final class Builder {
    private OrderPresenterModule orderPresenterModule;

    private Builder() {}

    public OrderComponent build() {
      // There is no default because the module needs a View, so a missing module fails here with
      // IllegalStateException instead of later at injection.
      if (orderPresenterModule == null) {
        throw new IllegalStateException(
            OrderPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    public Builder orderPresenterModule(OrderPresenterModule orderPresenterModule) {
      // Null is rejected immediately, so build only has to check whether this setter was called.
      this.orderPresenterModule = Preconditions.checkNotNull(orderPresenterModule);
      return this;
    }
  }
}
