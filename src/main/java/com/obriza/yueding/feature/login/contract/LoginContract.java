/*
 * Splits the login feature into three roles: a View that shows outcomes, a Presenter that accepts
 * user actions, and a Model that sends the requests. Presenter methods return nothing. Each Model
 * method takes one LoginPram and returns an Observable, so outcomes reach the screen only through
 * the View callbacks.
 */
package com.obriza.yueding.feature.login.contract;

import com.obriza.yueding.entity.bo.LoginPram;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.framework.BasePresenter;
import com.ixrefen.framework.framework.BaseView;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends BaseView {


        void showLoginSuccess();

        void showError(String message);

        /**
         * Receives the same UserInfoBo type that the Model's login and bind calls emit.
         */
        void showBindPhone(UserInfoBo userInfoBo);

        /**
         * Gets a LoginPram, the same type that Model.sendCode emits.
         */
        void showCodeSuccess(LoginPram loginPram);

        void showBindReferee(UserInfoBo userInfoBo);
    }

    interface Presenter extends BasePresenter {
        /**
         * 第三方登录
         */
        void userThirdLogin(String uniq_key, int open_type, Integer gender, String nickname, String headimg_url,String registrationId);

        /**
         * 普通的用户登录
         */
        void userLogin(String phone, String code,String registrationId);

        /**
         * 第三方登录绑定手机
         */
        void bindPhone(String phone, String auth_code,String userUid);


        /**
         * 获取验证码
         */
        void sendCode(String phone);


    }

    interface Model {

        /**
         * 第三方登录
         */
        Observable<UserInfoBo> userThirdLogin(LoginPram registerBo);

        /**
         * 普通的用户登录
         */
        Observable<UserInfoBo> userLogin(LoginPram registerBo);

        /**
         * 第三方登录绑定手机
         */
        Observable<UserInfoBo> bindPhone(LoginPram registerBo);


        /**
         * 获取验证码
         */
        Observable<LoginPram> sendCode(LoginPram loginPram);

    }
}
