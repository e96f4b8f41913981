/*
 * Declares, in ModelScope, the injector that fills OrderModel's members from bindings exposed by
 * ApiComponent.
 */
package com.obriza.yueding.feature.order.dependencies.order;

import com.obriza.yueding.feature.order.model.OrderModel;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.ixrefen.framework.framework.annotation.ModelScope;

import dagger.Component;

@ModelScope
@Component(dependencies = ApiComponent.class)
public interface OrderModelComponent {
    void inject(OrderModel model);
}
