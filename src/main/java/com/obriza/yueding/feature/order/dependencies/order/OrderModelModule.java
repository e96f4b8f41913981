/*
 * Provides OrderContract.Model as a new OrderModel on each request, with no scoping or arguments.
 */
package com.obriza.yueding.feature.order.dependencies.order;

import com.obriza.yueding.feature.order.contract.OrderContract;
import com.obriza.yueding.feature.order.model.OrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModelModule {
    @Provides
    public OrderContract.Model provideOrderInfoModel(){
        return new OrderModel();
    }
}
