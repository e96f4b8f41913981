/*
 * Declares the view, presenter and model roles of the payment screen. Presenter methods take plain
 * arguments. Model methods take a PayBo request and return RxJava Observables. View callbacks
 * carry the results: Alipay data as a string, WeChat data as an AliPayBo.WechatBo, account data as
 * a MyAccountBo, or an error message.
 */
package com.obriza.yueding.feature.publish.contract;

import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.MyAccountBo;
import com.obriza.yueding.entity.bo.PayBo;
import com.ixrefen.framework.framework.BasePresenter;
import com.ixrefen.framework.framework.BaseView;

import io.reactivex.Observable;

public interface PayContract {

    interface View extends BaseView{

        void showAliPayData(String data);
        void showWxPayData(AliPayBo.WechatBo data);
        void showError(String error);
        void showAccountSuccess(MyAccountBo data);
    }

    interface Presenter extends BasePresenter {

        void getPayData(String orderId, int payType, String time,int type);
        void rechargeCredit(String amount, int payType, int type);
        void getMyAccount();

    }
    interface Model {
        /**
         * Both payment calls return an AliPayBo, whether for an order or a recharge. The WeChat
         * part delivered through showWxPayData is its nested WechatBo type.
         */
        Observable<AliPayBo> getPayData(PayBo obj);
        Observable<AliPayBo> rechargeCredit(PayBo obj);
        Observable<MyAccountBo> getMyAccount();
    }
}
