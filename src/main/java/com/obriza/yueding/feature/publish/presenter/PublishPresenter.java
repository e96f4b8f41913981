/*
 * Turns input from the publish screens into PublishBo and OrderBo requests for the injected model,
 * and sends each RxJava reply back to the view. Each action follows one path: check the inputs in
 * order and stop at the first failure with a message, build the request object, pass the model's
 * Observable through the view's bindToLife transformer, then subscribe with an Observer that
 * drives the view's loading state and result callbacks. The model is injected inside the
 * constructor, so it is set before any public method can run.
 */
package com.obriza.yueding.feature.publish.presenter;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.PublishBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.feature.publish.contract.PublishContract;
import com.obriza.yueding.feature.publish.dependencies.mine.DaggerPublishPresenterComponent;
import com.ixrefen.framework.component.http.ApiError;
import com.ixrefen.framework.component.http.ex.ServerException;
import com.ixrefen.framework.utils.DateUtil;
import com.ixrefen.framework.utils.T;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PublishPresenter implements PublishContract.Presenter {

    /**
     * Filled by field injection, which needs a non-private field; the members injector in this
     * package assigns it directly.
     */
    @Inject
    PublishContract.Model mModel;

    /**
     * Receives every message, loading call and result; set once in the constructor and never
     * replaced.
     */
    private PublishContract.View mView;

    public PublishPresenter(PublishContract.View view) {
        this.mView = view;
        // Runs after mView is set. The component creates the model and writes it into mModel, so a
        // presenter built with new is ready to use once the constructor returns.
        DaggerPublishPresenterComponent.create().inject(this);
    }

    @Override
    public void start() {

    }

    /**
     * Validates a demand form field by field and, only if every check passes, sends it through
     * mModel.publishDemand. The checks run in a fixed order and only the first failure is shown:
     * an empty describe together with an empty start time shows only the describe message. No
     * request is made after any failure.
     */
    @Override
    public void publishDemand(int type, String occupation, String describe, String numPeople, String startTime, String endTime, PoiItem poiItem, String unitPrice, String totalPrice, int credit) {
        // Created before validation but filled only after every check has passed, so an early
        // return simply drops it.
        PublishBo publishBo = new PublishBo();
        if (TextUtils.isEmpty(occupation)) {
            mView.showError("请选择职业！");
            return;
        }
        if (TextUtils.isEmpty(describe)) {
            mView.showError("请输入需求描述！");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            mView.showError("请选择开始时间！");
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            mView.showError("请选择结束时间！");
            return;
        }

        // 3: the end time lies after the start time
        if (DateUtil.getTimeCompareSize(startTime,endTime)!= 3) {
            mView.showError("结束时间必须大于开始时间！");
            return;
        }


        // Checked after the times but before the counts, so a form missing both a place and a head
        // count reports the place first.
        if (poiItem == null) {
            mView.showError("请选择约定地点！");
            return;
        }
        if (TextUtils.isEmpty(numPeople)) {
            mView.showError("请输入需求人数！");
            return;
        }
        // Counts and prices are whole numbers: text other than digits, such as "1.5" or "-2", is
        // refused before it is parsed; "0" is rejected below.
        if (!TextUtils.isDigitsOnly(numPeople)) {
            mView.showError("需求人数必须为正整数！");
            return;
        }
        // Integer.valueOf only sees strings already known to be non-empty and all digits; a digit
        // string too large for an int, such as "3000000000", throws NumberFormatException here
        // instead of producing a message.
        if (Integer.valueOf(numPeople) <= 0) {
            mView.showError("需求人数不能小于￥0！");
            return;
        }
        // The price checks follow the same three steps as the count: present, all digits, then
        // above zero. Each number is checked on its own, with no relation required between
        // unitPrice, totalPrice and numPeople.
        if (TextUtils.isEmpty(unitPrice)) {
            mView.showError("请输入每个人支付的费用！");
            return;
        }
        if (!TextUtils.isDigitsOnly(unitPrice)) {
            mView.showError("每个人支付的费用必须为正整数！");
            return;
        }
        if (Integer.valueOf(unitPrice) <= 0) {
            mView.showError("每个人支付的费用不能小于￥0！");
            return;
        }
        if (TextUtils.isEmpty(totalPrice)) {
            mView.showError("请输入总共支付的费用！");
            return;
        }
        if (!TextUtils.isDigitsOnly(totalPrice)) {
            mView.showError("总共支付的费用必须为正整数！");
            return;
        }
        if (Integer.valueOf(totalPrice) <= 0) {
            mView.showError("总共支付的费用不能小于￥0！");
            return;
        }

        // The place is the POI title followed by its snippet in parentheses: title "A" and snippet
        // "B" give "A(B)".
        publishBo.setAgreedPlace(poiItem.getTitle() + "(" + poiItem.getSnippet() + ")");
        // Latitude, then longitude, joined by a comma: latitude 39.9 and longitude 116.4 give
        // "39.9,116.4".
        publishBo.setCoordinate(poiItem.getLatLonPoint().getLatitude() + "," + poiItem.getLatLonPoint().getLongitude());
        publishBo.setDescribe(describe);
        publishBo.setStartTime(startTime);
        publishBo.setEndTime(endTime);
        // Parsed again from strings validated above, so the stored count and prices are all
        // greater than zero.
        publishBo.setNumPeople(Integer.valueOf(numPeople));
        publishBo.setType(type);
        publishBo.setOccupation(occupation);
        publishBo.setUnitPrice(Integer.valueOf(unitPrice));
        publishBo.setTotalPrice(Integer.valueOf(totalPrice));

        // bindToLife is applied before subscribe, so the view's transformer wraps the whole
        // request chain.
        mModel.publishDemand(publishBo)
                .compose(mView.bindToLife())
                .subscribe(new Observer<OrderBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view receives the subscription's Disposable along with the loading
                        // request.
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(OrderBo orderBo) {
                        // Loading is dismissed before success is shown. When the stream then
                        // completes, onComplete dismisses it again, so a single reply followed by
                        // completion calls dismissLoading twice.
                        mView.dismissLoading();
                        mView.showPublishSuccess(orderBo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // The throwable's message goes straight to the general error display; a
                        // Throwable created without a message gives null here.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Validates an invitation to one user and sends it through mModel.publishInvite. Place and
     * coordinate arrive as ready strings, and both must be non-empty. Only totalPrice is parsed as
     * a number. Start and end times are checked for presence but not for order, and
     * invitationUserUid is passed on unchecked.
     */
    @Override
    public void publishInvite(int type, String invitationUserUid, String describe, String startTime, String endTime, String agreedPlace, String coordinate, String totalPrice) {
        PublishBo publishBo = new PublishBo();
        if (TextUtils.isEmpty(describe)) {
            mView.showError("请输入需求描述！");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            mView.showError("请选择开始时间！");
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            mView.showError("请选择结束时间！");
            return;
        }
        if (TextUtils.isEmpty(agreedPlace) || TextUtils.isEmpty(coordinate)) {
            mView.showError("请选择约定地点！");
            return;
        }
        if (TextUtils.isEmpty(totalPrice)) {
            mView.showError("请输入总共支付的费用！");
            return;
        }
        if (!TextUtils.isDigitsOnly(totalPrice)) {
            mView.showError("总共支付的费用必须为正整数！");
            return;
        }
        if (Integer.valueOf(totalPrice) <= 0) {
            mView.showError("总共支付的费用不能小于￥0！");
            return;
        }
        // Place and coordinate are stored exactly as given, whereas publishDemand builds both from
        // a PoiItem.
        publishBo.setAgreedPlace(agreedPlace);
        publishBo.setCoordinate(coordinate);
        publishBo.setDescribe(describe);
        publishBo.setStartTime(startTime);
        publishBo.setEndTime(endTime);
        publishBo.setType(type);
        publishBo.setInvitationUserUid(invitationUserUid);
        publishBo.setTotalPrice(Integer.valueOf(totalPrice));

        // Reply handling matches publishDemand, so both kinds of publish end in the same
        // showPublishSuccess callback.
        mModel.publishInvite(publishBo)
                .compose(mView.bindToLife())
                .subscribe(new Observer<OrderBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(OrderBo orderBo) {
                        mView.dismissLoading();
                        mView.showPublishSuccess(orderBo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * 获取我的发布列表
     *
     * @param page     页码
     * @param pageSize 一页几条
     */
    @Override
    public void getPublishDemandList(int page, int pageSize) {
        // First-page load: a null or empty list goes to showPublishListEmpty, and a list with at
        // least one item goes to showPublishListSuccess.
        mModel.getPublishDemandList(new PageBo(page, pageSize))
                .compose(mView.bindToLife())
                .subscribe(new Observer<List<PublishDemandBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(List<PublishDemandBo> list) {
                        // Loading is not dismissed here; onComplete or onError does that.
                        if (list != null && list.size() > 0) {
                            mView.showPublishListSuccess(list);
                        } else {
                            mView.showPublishListEmpty();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.dismissLoading();
                        // Failures go to the list's own error callback rather than showError.
                        mView.showPublishListError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Fetches a further page of the same list. Unlike the first-page call, every reply, including
     * a null or empty list, goes to showPublishListMoreSuccess, so detecting the last page is left
     * to the view.
     */
    @Override
    public void getPublishDemandListMore(int page, int pageSize) {
        mModel.getPublishDemandList(new PageBo(page, pageSize))
                .compose(mView.bindToLife())
                .subscribe(new Observer<List<PublishDemandBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(List<PublishDemandBo> list) {
                        mView.showPublishListMoreSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showPublishListMoreError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Same flow as getPublishDemandList, but it calls getPublishInviteList and the PageBo also
     * carries type, which is boxed and may be null.
     */
    @Override
    public void getPublishInviteList(int page, int pageSize, Integer type) {
        mModel.getPublishInviteList(new PageBo(page, pageSize, type))
                .compose(mView.bindToLife())
                .subscribe(new Observer<List<PublishDemandBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(List<PublishDemandBo> list) {
                        if (list != null && list.size() > 0) {
                            mView.showPublishListSuccess(list);
                        } else {
                            mView.showPublishListEmpty();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.dismissLoading();
                        mView.showPublishListError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Next-page counterpart of getPublishInviteList. Results and errors reach the same More
     * callbacks as getPublishDemandListMore, so the callback alone does not tell the view which
     * list replied.
     */
    @Override
    public void getPublishInviteListMore(int page, int pageSize, Integer type) {
        mModel.getPublishInviteList(new PageBo(page, pageSize, type))
                .compose(mView.bindToLife())
                .subscribe(new Observer<List<PublishDemandBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(List<PublishDemandBo> list) {
                        mView.showPublishListMoreSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showPublishListMoreError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Cancels an invited order by id. The String reply is never read; its arrival alone triggers
     * showcancleOrderSuccess.
     */
    @Override
    public void cancleInvitedOrder(String orderId) {
        mModel.cancleInvitedOrder(new OrderBo(orderId))
                .compose(mView.bindToLife())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(String result) {
                        mView.dismissLoading();
                        mView.showcancleOrderSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showError(e.getMessage());

                        // Besides the general message, a ServerException's code is mapped through
                        // ApiError.codeOf and the mapped code is passed as text to T.showShort, so
                        // a server error makes two calls, showError first.
                        if (e instanceof ServerException) {
                            ServerException serverEx = (ServerException) e;
                            ApiError error = ApiError.codeOf(serverEx.code());
                            T.showShort(error.code() + "");
                        }

                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Confirms the order through confrimInvitedOrder and reports showConfrimOrderSuccess.
     */
    @Override
    public void confirmOrder(String orderId) {
        mModel.confrimInvitedOrder(new OrderBo(orderId))
                .compose(mView.bindToLife())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(String result) {
                        mView.dismissLoading();
                        mView.showConfrimOrderSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }


    /**
     * 交易成功
     *
     * @param orderId
     */
    @Override
    public void txOrder(String orderId) {
        // The PublishBo returned by the model is not read; any emitted value is reported as
        // showConfrimTxSuccess.
        mModel.txOrder(new OrderBo(orderId))
                .compose(mView.bindToLife())
                .subscribe(new Observer<PublishBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(PublishBo publishBo) {
                        mView.dismissLoading();
                        mView.showConfrimTxSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * 维权
     *
     * @param orderId
     * @param defendant
     */
    @Override
    public void txWeiquan(String orderId, String defendant) {
        // Only orderId and defendant are set; every other OrderBo field keeps the value from the
        // no-argument constructor.
        OrderBo orderBo= new OrderBo();
        orderBo.setOrderId(orderId);
        orderBo.setDefendant(defendant);
        mModel.txWeiquan(orderBo)
                .compose(mView.bindToLife())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(String result) {
                        mView.dismissLoading();
                        mView.showWeiQunanOrderSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }
}
