/*
 * Drives the phone-code, third-party and phone-binding sign-in flows for a LoginContract.View.
 * Each public method checks its input and, if the input is bad, shows a toast and returns before
 * any request is made. Otherwise it builds a LoginPram, calls the matching LoginContract.Model
 * request and subscribes with an Observer that drives the view's loading, error and navigation
 * callbacks. The model is filled in by Dagger inside the constructor, so it is set before any
 * request method can run. Successful sign-ins go through loginSuccess, which caches the returned
 * UserInfoBo via AM.user() and tells the view the login succeeded.
 */
package com.obriza.yueding.feature.login.presenter;

import android.text.TextUtils;

import com.obriza.yueding.entity.bo.LoginPram;
import com.obriza.yueding.feature.login.contract.LoginContract;
import com.obriza.yueding.feature.login.dependencies.login.DaggerLoginPresenterComponent;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.utils.T;
import com.ixrefen.framework.utils.ValidatorUtil;
import com.ixrefen.framework.utils.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Assigned by the component injection in the constructor; every request method calls it after
     * validation, so none may run before that injection.
     */
    @Inject
    LoginContract.Model mModel;
    /**
     * The screen this presenter reports to; it also supplies the bindToLife transformer that each
     * request stream is composed with before subscribing.
     */
    private LoginContract.View mView;

    public LoginPresenter(LoginContract.View mView) {
        this.mView = mView;
        DaggerLoginPresenterComponent.create().inject(this);
    }

    @Override
    public void start() {

    }


    /**
     * Only openId is checked; the other arguments go into the LoginPram as given. On the result,
     * isPhone 0 sends the user to phone binding without caching the login. Any other value caches
     * the login through loginSuccess, and isNew 1 additionally opens referee binding.
     */
    @Override
    public void userThirdLogin(String openId, int type, Integer sex, String userName, String userHead, String registrationId) {
        if (TextUtils.isEmpty(openId)) {
            T.showShort("openId有误请重新授权！");
            return;
        }
        LoginPram loginPram = new LoginPram(openId,type,sex,userName,userHead,registrationId);
        // onNext, onError and onComplete all call dismissLoading, so the indicator is cleared
        // however the request ends; onError passes the throwable's message to showError.
        mModel.userThirdLogin(loginPram)
                .compose(mView.<UserInfoBo>bindToLife())
                .subscribe(new Observer<UserInfoBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view receives the subscription's Disposable together with the
                        // request to show loading.
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(UserInfoBo userInfoBo) {
                        mView.dismissLoading();
                        if (userInfoBo.getIsPhone() == 0){
                            mView.showBindPhone(userInfoBo);
                        }else {
                            mView.showLoginSuccess();
                            loginSuccess(userInfoBo);
                            if (userInfoBo.getIsNew() == 1){
                                mView.showBindReferee(userInfoBo);
                            }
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

    /**
     * Rejects a mobile that fails ValidatorUtil.isMobile, or an empty code, before any request.
     * Every successful result is cached first; isNew 1 then routes to referee binding, and any
     * other value goes to the success screen.
     */
    @Override
    public void userLogin(String mobile, String code,String registrationId) {
        if (!ValidatorUtil.isMobile(mobile)) {
            T.showShort("手机号格式不正确！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            T.showShort("验证码不能为空！");
            return;
        }

        LoginPram loginPram = new LoginPram(mobile,code,registrationId);

        mModel.userLogin(loginPram)
                .compose(mView.<UserInfoBo>bindToLife())
                .subscribe(new Observer<UserInfoBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(UserInfoBo userInfoBo) {
                        loginSuccess(userInfoBo);
                        mView.dismissLoading();
                        //是否是新注册
                        if (userInfoBo.getIsNew() == 1){
                            mView.showBindReferee(userInfoBo);
                        }else {
                            //老用户直接登录
                            mView.showLoginSuccess();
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

    /**
     * Requests a verification code for a valid mobile and hands the LoginPram returned by the
     * model to showCodeSuccess, which the binding screen uses to start its resend countdown.
     */
    @Override
    public void sendCode(String mobile) {
        if (!ValidatorUtil.isMobile(mobile)) {
            T.showShort("手机号格式不正确！");
            return;
        }

        LoginPram registerBo = new LoginPram(mobile);

        mModel.sendCode(registerBo)
                .compose(mView.<LoginPram>bindToLife())
                .subscribe(new Observer<LoginPram>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(LoginPram loginPram) {
                        mView.dismissLoading();
                        mView.showCodeSuccess(loginPram);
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
     * Unlike the other requests, this LoginPram is built empty and filled through setters with the
     * phone, the code and the user uid; userUid itself is not checked here.
     */
    @Override
    public void bindPhone(String userPhone, String code, String userUid) {
        if (!ValidatorUtil.isMobile(userPhone)) {
            T.showShort("手机号格式不正确！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            T.showShort("请输入验证码！");
            return;
        }

        LoginPram registerBo = new LoginPram();
        registerBo.setUserPhone(userPhone);
        registerBo.setCode(code);
        registerBo.setUserUid(userUid);
        
        mModel.bindPhone(registerBo)
                .compose(mView.<UserInfoBo>bindToLife())
                .subscribe(new Observer<UserInfoBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(UserInfoBo userInfoBo) {
                        mView.dismissLoading();
                        if (userInfoBo.getIsNew() == 1){
                            mView.showBindReferee(userInfoBo);
                        }else {
                            //老用户直接登录
                            mView.showLoginSuccess();
                        }
                        // Runs after the view callbacks above, so the login cache is written only
                        // after navigation has been requested.
                        loginSuccess(userInfoBo);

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
     * Shared success path: logs the result, stores it through AM.user().saveLoginResultCache, then
     * calls showLoginSuccess. value must be non-null, because toString is called on it for the log
     * line.
     */
    private void loginSuccess(UserInfoBo value) {
        Logger.d("登录成功 ==== " + value.toString());
        AM.user().saveLoginResultCache(value);
        mView.showLoginSuccess();
    }


}
