/*
 * Declares the injector that gives ReceiveOrderFragment and OrderFragment their presenters, built
 * from OrderPresenterModule.
 */
package com.obriza.yueding.feature.order.dependencies.order;

import com.obriza.yueding.feature.order.view.OrderFragment;
import com.obriza.yueding.feature.order.view.ReceiveOrderFragment;

import dagger.Component;

/**
 * 订单模块
 */

@Component(modules = OrderPresenterModule.class)
public interface OrderComponent {
    void inject(ReceiveOrderFragment receiveOrderFragment);
    void inject(OrderFragment orderFragment);
}
