/*
 * Declares the injector that gives OrderPresenter its model through OrderModelModule.
 */
package com.obriza.yueding.feature.order.dependencies.order;

import com.obriza.yueding.feature.order.presenter.OrderPresenter;

import dagger.Component;

@Component(modules = OrderModelModule.class)
public interface OrderPresenterComponent {
    void inject(OrderPresenter presenter);
}
