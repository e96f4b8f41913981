/*
 * Supplies the order screens' data by calling UserApi and passing each call through the same
 * RxDataProcessFactory transformer. There are two list queries, one paged with a status (Page2Bo)
 * and one paged with a type (PageBo). There are also four single-order actions that take an
 * OrderBo. The UserApi is injected in the constructor, so every method can be called as soon as
 * the object exists.
 */
package com.obriza.yueding.feature.order.model;

import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.entity.bo.Page2Bo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.PublishBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.feature.order.contract.OrderContract;
import com.obriza.yueding.feature.order.dependencies.order.DaggerOrderModelComponent;
import com.obriza.yueding.framework.api.ApiLib;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Model of the orders one receives and takes: the lists and the taker's actions, each answer
 * unwrapped and observed on the main thread.
 */
public class OrderModel implements OrderContract.Model {

    /**
     * Filled by the Dagger component in the constructor; it has no value before that call returns.
     */
    @Inject UserApi api;

    public OrderModel() {
        // The injection goes through the app-wide api component, so this model uses whatever
        // UserApi that component provides.
        DaggerOrderModelComponent.builder().apiComponent(ApiLib.apiComponent()).build().inject(this);
    }

    @Override
    public Observable<List<PublishDemandBo>> getOrderList(Page2Bo body) {
        // Both list queries keep the same element type, PublishDemandBo, so the presenter can send
        // either result to the same list view methods.
        return api.getOrderList(body).compose(RxDataProcessFactory.<List<PublishDemandBo>>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<List<PublishDemandBo>> getReceiveList(PageBo body) {
        return api.getReceiveList(body).compose(RxDataProcessFactory.<List<PublishDemandBo>>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> acceptOrder(OrderBo body) {
        // The accept, refuse and cancel actions each answer with a String that the presenter may
        // show as it is.
        return api.acceptOrder(body).compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> refuseOrder(OrderBo body) {
        return api.refuseOrder(body).compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> cancleOrder(OrderBo body) {
        return api.cancleOrder(body).compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<PublishBo> txOrder(OrderBo body) {
        // The model method is txOrder but the API call is toTxComment, and its answer is a
        // PublishBo rather than a String.
        return api.toTxComment(body).compose(RxDataProcessFactory.<PublishBo>dataPrepAndIoToMainTransformer());
    }
}
