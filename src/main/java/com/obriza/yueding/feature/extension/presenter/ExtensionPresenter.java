/*
 * Drives the extension screen. Each action calls the matching model method, binds the resulting
 * Observable to the view's lifecycle with bindToLife, and subscribes an observer that reports to
 * the view. The view arrives through the constructor, while the model is injected by
 * DaggerExtensionPresenterComponent during construction. Every observer follows one pattern:
 * onSubscribe hands the Disposable to showLoading, and onNext, onError and onComplete each call
 * dismissLoading before any other view update. So on success the view gets dismissLoading once in
 * onNext and again in onComplete, and it must tolerate repeated calls.
 */
package com.obriza.yueding.feature.extension.presenter;

import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.ExtensionBo;
import com.obriza.yueding.feature.extension.contract.ExtensionContract;
import com.obriza.yueding.feature.extension.login.DaggerExtensionPresenterComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.json.JSONObject;

public class ExtensionPresenter implements ExtensionContract.Presenter {

    /**
     * Filled by the presenter component inside the constructor; every action method uses it, so
     * none may be called before construction finishes.
     */
    @Inject
    ExtensionContract.Model mModel;
    /**
     * Assigned from the constructor argument before injection runs and never replaced, so all
     * results go to that one view.
     */
    ExtensionContract.View mView;

    public ExtensionPresenter(ExtensionContract.View view) {
        mView = view;
        // Runs after mView is set; a new component is built for every presenter instance.
        DaggerExtensionPresenterComponent.create().inject(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void user_Extension_Center() {
        mModel.user_Extension_Center()
                .compose(mView.bindToLife())
                .subscribe(new Observer<ExtensionBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view receives the subscription's Disposable at the moment loading
                        // starts.
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(ExtensionBo s) {
                        mView.dismissLoading();
                        mView.ShowData(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // Only the throwable's message reaches the view; it is null for exceptions
                        // created without a message.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void recharge_member(JSONObject jsonObject) {
        mModel.recharge_member(jsonObject)
                .compose(mView.bindToLife())
                .subscribe(new Observer<AliPayBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(AliPayBo s) {
                        mView.dismissLoading();
                        // The payment result goes to showAliPayBo, while user_forward sends the
                        // same type to showWithdrawSuccess.
                        mView.showAliPayBo(s);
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
    public void user_forward(JSONObject jsonObject) {
        mModel.user_forward(jsonObject)
                .compose(mView.bindToLife())
                .subscribe(new Observer<AliPayBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(AliPayBo s) {
                        mView.dismissLoading();
                        mView.showWithdrawSuccess(s);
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
    public void is_set_pwd() {
        mModel.is_set_pwd()
                .compose(mView.bindToLife())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.dismissLoading();
                        mView.showPwd(s);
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
    public void user_payment_set(JSONObject jsonObject) {
        mModel.user_payment_set(jsonObject)
                .compose(mView.bindToLife())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.dismissLoading();
                        mView.user_payment_set();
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
