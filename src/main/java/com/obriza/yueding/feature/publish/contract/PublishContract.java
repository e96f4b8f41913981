/*
 * Defines the three roles of the publish feature. The View has success, empty and error callbacks
 * for publishing, list loading and order actions. The Presenter's methods take plain arguments.
 * The Model's methods take PublishBo, PageBo or OrderBo requests and return RxJava Observables.
 * List loading is split into first-page and more-page calls, with matching View callbacks, so a
 * list screen can tell a refresh from an append and an empty result from a failure.
 * PublishPresenterModule supplies the Presenter and PublishModelModule supplies the Model.
 */
package com.obriza.yueding.feature.publish.contract;

import com.amap.api.services.core.PoiItem;
import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.PublishBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.ixrefen.framework.framework.BasePresenter;
import com.ixrefen.framework.framework.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface PublishContract {

    interface View extends BaseView{
        void showPublishSuccess(OrderBo orderBo);
        void showError(String data);
        void showPublishListSuccess(List<PublishDemandBo> list);
        /**
         * The More callbacks have their own error callback, separate from showPublishListError, so
         * a failed append can be reported apart from a failed first load.
         */
        void showPublishListMoreSuccess(List<PublishDemandBo> list);
        void showPublishListMoreError(String data);
        void showPublishListEmpty();
        void showPublishListError(String data);
        void showConfrimOrderSuccess();
        void showcancleOrderSuccess();
        void showWeiQunanOrderSuccess();
        void showConfrimTxSuccess();
    }

    interface Presenter extends BasePresenter {
        /**
         * Publishing a demand takes a PoiItem from the AMap search SDK for its place.
         * publishInvite instead takes the place as a name string plus a coordinate string. Counts
         * and prices are strings and credit is an int.
         */
        void publishDemand(int type, String occupation, String describe, String numPeople, String startTime, String endTime, PoiItem poiItem, String unitPrice, String totalPrice,int credit);
        void publishInvite(int type, String invitationUserUid, String describe, String startTime, String endTime, String agreedPlace, String coordinate, String totalPrice);
        void getPublishDemandList(int page, int pageSize);
        void getPublishDemandListMore(int page, int pageSize);
        /**
         * type is boxed, so null is a valid value here, unlike the int arguments.
         */
        void getPublishInviteList(int page, int pageSize,Integer type);
        void getPublishInviteListMore(int page, int pageSize,Integer type);
        void cancleInvitedOrder(String orderId);
        void txOrder(String orderId);
        void txWeiquan(String orderId,String defendant);
        void confirmOrder(String orderId);
    }
    interface Model{
        Observable<OrderBo> publishDemand(PublishBo obj);
        Observable<OrderBo> publishInvite(PublishBo obj);
        Observable<List<PublishDemandBo>> getPublishDemandList(PageBo obj);
        Observable<List<PublishDemandBo>>  getPublishInviteList(PageBo obj);
        /**
         * Confirming an order is called confirmOrder on the Presenter but confrimInvitedOrder on
         * the Model. Cancel and confirm return a plain String, while txOrder returns a PublishBo.
         */
        Observable<String> confrimInvitedOrder(OrderBo obj);
        Observable<String> cancleInvitedOrder(OrderBo obj);
        Observable<PublishBo> txOrder(OrderBo obj);
        Observable<String> txWeiquan(OrderBo obj);
    }
}
