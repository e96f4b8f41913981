/*
 * Data layer for publishing and managing demand and invite orders. Every method forwards its
 * request body to one UserApi call and composes the result with the RxDataProcessFactory
 * transformer typed to that call's payload. Nothing is subscribed here; the caller's subscription
 * starts the request. The constructor fills api through a component built from
 * ApiLib.apiComponent(), so every method depends on that build having succeeded.
 */
package com.obriza.yueding.feature.publish.model;

import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.PublishBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.feature.publish.contract.PublishContract;
import com.obriza.yueding.feature.publish.dependencies.mine.DaggerPublishModelComponent;
import com.obriza.yueding.framework.api.ApiLib;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PublishModel implements PublishContract.Model {

    /**
     * Package-visible so the members injector in this package can assign it.
     */
    @Inject UserApi api;

    @Inject
    public PublishModel() {
        DaggerPublishModelComponent.builder().apiComponent(ApiLib.apiComponent()).build().inject(this);
    }

    @Override
    public Observable<OrderBo> publishDemand(PublishBo body) {
        // publishDemand and publishInvite take the same PublishBo and both yield an OrderBo; they
        // differ only in the endpoint called.
        return api.publishDemand(body).compose(RxDataProcessFactory.<OrderBo>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<OrderBo> publishInvite(PublishBo body) {
        return api.publishinvite(body).compose(RxDataProcessFactory.<OrderBo>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<List<PublishDemandBo>> getPublishDemandList(PageBo body) {
        // Paging depends entirely on the PageBo the caller passes; this layer keeps no page state
        // between calls.
        return api.getPublishDemandList(body).compose(RxDataProcessFactory.<List<PublishDemandBo>>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<List<PublishDemandBo>> getPublishInviteList(PageBo body) {
        return api.getPublishInviteList(body).compose(RxDataProcessFactory.<List<PublishDemandBo>>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> cancleInvitedOrder(OrderBo body) {
        // The cancel and confirm calls return only a String payload, so callers get no updated
        // order object back.
        return api.cancleInviteOrder(body).compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> confrimInvitedOrder(OrderBo body) {
        return api.confrimOrder(body).compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<PublishBo> txOrder(OrderBo body) {
        return api.toTxComment(body).compose(RxDataProcessFactory.<PublishBo>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> txWeiquan(OrderBo body) {
        return api.toweiqian(body).compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer());
    }
}
