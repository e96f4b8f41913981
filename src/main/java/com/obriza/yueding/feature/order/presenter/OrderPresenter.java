/*
 * Turns view requests into model calls and sends the results back to OrderContract.View. Every
 * list query goes through showList; the more flag chooses between the first-page callbacks and the
 * load-more callbacks. Every single-order action goes through act, which shows loading when the
 * request starts, hides it on the answer and then runs the action's success callback. Each request
 * is composed with the view's bindToLife before subscribing, so it ends with the view.
 */
package com.obriza.yueding.feature.order.presenter;

import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.entity.bo.Page2Bo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.feature.order.contract.OrderContract;
import com.obriza.yueding.feature.order.dependencies.order.DaggerOrderPresenterComponent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the orders one receives (invitations and demands to grab) and the orders one took:
 * their pages and the taker's actions; every request is bound to the view's life.
 */
public class OrderPresenter implements OrderContract.Presenter {

    @Inject
    OrderContract.Model mModel;

    private OrderContract.View mView;

    public OrderPresenter(OrderContract.View view) {
        this.mView = view;
        // The view is stored first, then the Dagger component fills mModel; both are ready when
        // the constructor returns.
        DaggerOrderPresenterComponent.create().inject(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getOrderList(int page, int pageSize, String orderStatus) {
        // Same query as getOrderListMore; only the more flag differs, and it picks which view
        // callbacks receive the page.
        showList(mModel.getOrderList(new Page2Bo(page, pageSize, orderStatus)), false);
    }

    @Override
    public void getOrderListMore(int page, int pageSize, String orderStatus) {
        showList(mModel.getOrderList(new Page2Bo(page, pageSize, orderStatus)), true);
    }

    @Override
    public void getPublishInviteList(int page, int pageSize, Integer type) {
        // The invite list is the model's receive list, filtered by a nullable type inside PageBo.
        showList(mModel.getReceiveList(new PageBo(page, pageSize, type)), false);
    }

    @Override
    public void getPublishInviteListMore(int page, int pageSize, Integer type) {
        showList(mModel.getReceiveList(new PageBo(page, pageSize, type)), true);
    }

    @Override
    public void acceptOrder(String orderId) {
        // Accept and refuse pass the server's String on to the view; cancel and remind ignore it.
        act(mModel.acceptOrder(new OrderBo(orderId)), s -> mView.showAcceptSuccess(s));
    }

    @Override
    public void cancleOrder(String orderId) {
        act(mModel.cancleOrder(new OrderBo(orderId)), s -> mView.showCancleSuccess());
    }

    @Override
    public void refuseOrder(String orderId) {
        act(mModel.refuseOrder(new OrderBo(orderId)), s -> mView.showRefuseSuccess(s));
    }

    /**
     * 提醒发布人确认
     */
    @Override
    public void txOrder(String orderId) {
        act(mModel.txOrder(new OrderBo(orderId)), s -> mView.showConfrimTxSuccess());
    }

    /**
     * A first page that is empty shows the empty view; a further page is passed on as it is.
     */
    private void showList(Observable<List<PublishDemandBo>> list, final boolean more) {
        // bindToLife is applied before subscribe so the request is dropped when the view's life
        // ends.
        list.compose(mView.bindToLife())
                .subscribe(new Observer<List<PublishDemandBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view gets the Disposable, so its loading UI can cancel the request.
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(List<PublishDemandBo> data) {
                        if (more) {
                            mView.showPublishListMoreSuccess(data);
                        } else if (data != null && data.size() > 0) {
                            mView.showPublishListSuccess(data);
                        } else {
                            mView.showPublishListEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete never follows an error, so loading has to be dismissed here
                        // as well.
                        mView.dismissLoading();
                        if (more) {
                            // Load-more errors go to their own callback, so a failed further page
                            // is reported apart from a failed first page.
                            mView.showPublishListMoreError(e.getMessage());
                        } else {
                            mView.showPublishListError(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Applies the same lifecycle binding and loading handling to every single-order action, and
     * runs success once per answer.
     */
    private <T> void act(Observable<T> action, Consumer<T> success) {
        // The doOnNext steps run in order: loading is hidden before success runs. If success
        // throws, the error reaches onError and showError.
        action.compose(mView.bindToLife())
                .doOnNext(result -> mView.dismissLoading())
                .doOnNext(success)
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(T result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // dismissLoading can run twice for one answer, first in doOnNext and then
                        // here, so the view must accept a repeated call.
                        mView.dismissLoading();
                    }
                });
    }
}
