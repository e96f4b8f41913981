/*
 * Declares the order screen's contract in three layers. The View receives results, and the
 * Presenter exposes the list, paging and order-action requests a screen can make using page
 * numbers and order ids. The Model exposes RxJava Observable calls that take request objects such
 * as Page2Bo, PageBo and OrderBo.
 */
package com.obriza.yueding.feature.order.contract;

import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.entity.bo.Page2Bo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.PublishBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.ixrefen.framework.framework.BasePresenter;
import com.ixrefen.framework.framework.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface OrderContract {
    /**
     * First-page loads end in a success, empty or error callback. Load-more results have their own
     * success and error pair, so a screen can tell which list state to update.
     */
    interface View extends BaseView {
       void showPublishListSuccess(List<PublishDemandBo> datas);
       void showPublishListEmpty();
       void showPublishListError(String msg);
        void showPublishListMoreSuccess(List<PublishDemandBo> datas);
        void showPublishListMoreError(String msg);
        void showAcceptSuccess(String msg);
        void showError(String msg);
        void showRefuseSuccess(String msg);
        void showCancleSuccess();
        void showConfrimTxSuccess();

    }

    interface Presenter extends BasePresenter {

        /**
         * Each list request has a More twin with the same arguments, matching the separate
         * first-page and load-more callbacks in View.
         */
        void getOrderList(int page , int pagesize,String orderStatus);
        void getOrderListMore(int page , int pagesize,String orderStatus);

        void getPublishInviteList(int currentPage, int pagesize, Integer type );
        void getPublishInviteListMore(int currentPage, int pagesize, Integer type );

        void acceptOrder(String orderContractId);
        void cancleOrder(String orderContractId);
        void refuseOrder(String orderContractId);
        void txOrder(String orderContractId);
    }

    /**
     * Accept, refuse and cancel emit a String, while txOrder emits a PublishBo.
     */
    interface Model {
      Observable<List<PublishDemandBo>> getOrderList(Page2Bo page2Bo);
        Observable<List<PublishDemandBo>> getReceiveList(PageBo pageBo);

        Observable<String> acceptOrder(OrderBo orderBo);
        Observable<String> refuseOrder(OrderBo orderBo);
        Observable<String>cancleOrder(OrderBo orderBo);
        Observable<PublishBo> txOrder(OrderBo orderBo);
    }
}
