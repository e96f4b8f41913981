/*
 * Drives the payment and account screen. Each request method builds a PayBo from its arguments,
 * asks the model for an Observable, binds it to the view with bindToLife and subscribes. The
 * Observer reports loading, results and errors back through the same view callbacks. mModel is
 * filled in the constructor by DaggerPayPresenterComponent, so it is ready before any request
 * method runs.
 */
package com.obriza.yueding.feature.publish.presenter;

import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.MyAccountBo;
import com.obriza.yueding.entity.bo.PayBo;
import com.obriza.yueding.feature.publish.contract.PayContract;
import com.obriza.yueding.feature.publish.dependencies.pay.DaggerPayPresenterComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PayPresenter implements PayContract.Presenter {
    private PayContract.View mView;

    @Inject
    PayContract.Model mModel;

    public PayPresenter(PayContract.View view) {
        mView = view;
        DaggerPayPresenterComponent.create().inject(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void getPayData(String type, final int payStatus, String serialNumber, int transactionMount) {
        mModel.getPayData(new PayBo(type, payStatus, serialNumber, transactionMount)).compose(mView.bindToLife()).subscribe(new Observer<AliPayBo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The view receives the Disposable, which gives it a handle on the in-flight
                // request.
                mView.showLoading(d);
            }

            @Override
            public void onNext(AliPayBo aliPayBo) {
                mView.dismissLoading();
                // payStatus selects the payload: 0 shows alipay_url and 1 shows wxpay_url. Any
                // other value dismisses loading without showing either URL. payStatus is final so
                // this anonymous observer can read it.
                if (payStatus == 0) {
                    mView.showAliPayData(aliPayBo.getAlipay_url());
                } else if (payStatus == 1) {
                    mView.showWxPayData(aliPayBo.getWxpay_url());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showError(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Dismissal also runs here because a stream may complete without emitting; after
                // an onNext it is a second call.
                mView.dismissLoading();
            }
        });
    }

    @Override
    public void rechargeCredit(String type, final int payStatus, int transactionMount) {
        // The amount is checked before any request is made. For example, 99 shows the
        // minimum-of-100 message and returns, while 100 proceeds to the model.
        if (transactionMount < 100) {
            mView.showError("最低充值100！");
            return;
        }
        // Unlike getPayData, no serial number is passed, so the three-argument PayBo constructor
        // is used.
        mModel.rechargeCredit(new PayBo(type, payStatus, transactionMount)).compose(mView.bindToLife()).subscribe(new Observer<AliPayBo>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading(d);
            }

            @Override
            public void onNext(AliPayBo aliPayBo) {
                mView.dismissLoading();
                // As in getPayData, only payStatus 0 or 1 results in a URL being shown.
                if (payStatus == 0) {
                    mView.showAliPayData(aliPayBo.getAlipay_url());
                } else if (payStatus == 1) {
                    mView.showWxPayData(aliPayBo.getWxpay_url());
                }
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

    @Override
    public void getMyAccount() {
        mModel.getMyAccount().compose(mView.bindToLife()).subscribe(new Observer<MyAccountBo>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading(d);
            }

            @Override
            public void onNext(MyAccountBo myAccountBo) {
                mView.dismissLoading();
                // The whole account object is handed to the view, with no unpacking here.
                mView.showAccountSuccess(myAccountBo);
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                // e.getMessage() can be null for an exception without a message, and it is passed
                // to showError unchanged.
                mView.showError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mView.dismissLoading();
            }
        });
    }
}
