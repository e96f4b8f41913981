/*
 * Defines the three roles of the extension screens. The Model returns RxJava Observables for each
 * server call. The Presenter exposes matching void methods that start those calls, taking the same
 * JSONObject request bodies as the Model methods. The View receives the results or errors through
 * its show callbacks.
 */
package com.obriza.yueding.feature.extension.contract;

import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.ExtensionBo;
import com.ixrefen.framework.framework.BasePresenter;
import com.ixrefen.framework.framework.BaseView;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface ExtensionContract {
    interface View extends BaseView {
        void ShowData(ExtensionBo extensionBo);

        void showAliPayBo(AliPayBo aliPayBo);

        void user_payment_set();

        void showError(String message);

        void showPwd(String s);

        void showLoginSuccess();

        void showWithdrawSuccess(AliPayBo aliPayBo);
    }

    interface Model {
        Observable<ExtensionBo> user_Extension_Center();

        Observable<AliPayBo> recharge_member(JSONObject jsonObject);

        Observable<String> user_payment_set(
                JSONObject jsonObject);

        /**
         * Like user_Extension_Center, this takes no request body, unlike the calls that send a
         * JSONObject.
         */
        Observable<String> is_set_pwd();

        Observable<AliPayBo> user_forward(JSONObject jsonObject);


    }

    interface Presenter extends BasePresenter {
        void user_Extension_Center();

        void recharge_member(JSONObject jsonObject);

        void user_payment_set(
                JSONObject jsonObject);

        void is_set_pwd();

        void user_forward(JSONObject jsonObject);
    }
}
