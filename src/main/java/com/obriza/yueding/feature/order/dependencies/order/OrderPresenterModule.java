/*
 * Holds the view passed at construction and provides a new OrderPresenter wrapping it on every
 * request. All presenters from one module therefore share that view.
 */
package com.obriza.yueding.feature.order.dependencies.order;

import com.obriza.yueding.feature.order.contract.OrderContract;
import com.obriza.yueding.feature.order.presenter.OrderPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderPresenterModule {
  private final OrderContract.View mView;

  public OrderPresenterModule(OrderContract.View mView) {
    this.mView = mView;
  }

  @Provides
  public OrderContract.Presenter provideOrderPresenter() {
    return new OrderPresenter(mView);
  }
}
