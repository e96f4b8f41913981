/*
 * Connects the identification view to the model: each contract method starts one model request,
 * wraps it with the view's bindToLife transformer, and routes the outcome back to the view. Every
 * request follows the same pattern. It shows loading with the Disposable when subscribed, hides
 * loading on a value, an error or completion, and sends the result to a view method chosen by
 * request type. Form submissions end in showAuthenticationSuccess, the status query in showData,
 * and both image uploads in showIdentificationData.
 */
package com.obriza.yueding.feature.identification.presnter;

import com.obriza.yueding.entity.bo.IDCardBo;
import com.obriza.yueding.entity.bo.IdentificationBo;
import com.obriza.yueding.feature.identification.contract.IdentificationContract;
import com.obriza.yueding.feature.identification.login.DaggerIdentificationPresenterComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class IdentificationPresenter implements IdentificationContract.Presenter {
    /**
     * Filled by the component in the constructor rather than passed in, so it is set once the
     * constructor returns.
     */
    @Inject
    IdentificationContract.Model mModel;
    /**
     * The view is kept for the presenter's whole lifetime and is never cleared here.
     */
    IdentificationContract.View mView;

    public IdentificationPresenter(IdentificationContract.View view) {
        mView = view;
        // Injection has to run in the constructor because every request method below dereferences
        // mModel.
        DaggerIdentificationPresenterComponent.create().inject(this);
    }

    /**
     * start does nothing; every request is started by one of the methods below.
     */
    @Override
    public void start() {

    }

    /**
     * 基础认证数据提交
     */
    @Override
    public void add_basic_authentication(List<File> files, Map<String, String> params) {
        // The view's bindToLife transformer is composed before subscribing, so it wraps the whole
        // request, and showLoading also receives the Disposable from onSubscribe.
        mModel.add_basic_authentication(files, params)
                .compose(mView.bindToLife())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // dismissLoading runs here and again in onComplete, so a stream that emits
                        // one value and then completes hides loading twice; the view must accept
                        // repeated calls.
                        mView.dismissLoading();
                        // Basic and merchant submissions both report success through
                        // showAuthenticationSuccess.
                        mView.showAuthenticationSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // getMessage may return null, so showError can receive null.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }


    /**
     * 查询认证的相关信息
     */
    @Override
    public void select_authentication_data(String flag) {
        // The flag is passed through to the model unchanged.
        mModel.select_authentication_data(flag)
                .compose(mView.bindToLife())
                .subscribe(new Observer<IdentificationBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(IdentificationBo s) {
                        mView.dismissLoading();
                        // The whole IdentificationBo goes to the view; the presenter reads none of
                        // its fields.
                        mView.showData(s);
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
     * 商家认证
     */
    @Override
    public void add_boss_authentication(List<File> files, Map<String, String> params) {
        mModel.add_boss_authentication(files, params)
                .compose(mView.bindToLife())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.dismissLoading();
                        // The String response is ignored, so any emitted value counts as success.
                        mView.showAuthenticationSuccess();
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
     * 身份证认证
     */
    @Override
    public void add_uploadIDCard_authentication(String cardNegative, String cardPositive) {
        mModel.add_uploadIDCard_authentication(cardNegative, cardPositive)
                .compose(mView.bindToLife())
                .subscribe(new Observer<IDCardBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(IDCardBo s) {
                        mView.dismissLoading();
                        // Receives the IDCardBo from the card upload; the business license upload
                        // reports through the same view method.
                        mView.showIdentificationData(s);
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
     * 提交营业执照
     */
    @Override
    public void add_uploadBusinessLicense_authentication(String businessLicense) {
        mModel.add_uploadBusinessLicense_authentication(businessLicense)
                .compose(mView.bindToLife())
                .subscribe(new Observer<IDCardBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(IDCardBo s) {
                        mView.dismissLoading();
                        // Same view method as the ID card upload, so the view cannot tell the two
                        // results apart by callback alone.
                        mView.showIdentificationData(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // A completion without any value ends the business license flow by hiding
                        // loading and nothing else.
                        mView.dismissLoading();
                    }
                });
    }
}
