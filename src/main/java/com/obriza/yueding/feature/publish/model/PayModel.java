/*
 * Supplies the pay screen's data layer. Each method hands its PayBo, or nothing, to one injected
 * UserApi call and composes the result with the RxDataProcessFactory transformer typed to that
 * payload. The Observable is returned unsubscribed. The constructor fills api by building its own
 * component from ApiLib.apiComponent(), so api is set before any method can run.
 */
package com.obriza.yueding.feature.publish.model;

import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.MyAccountBo;
import com.obriza.yueding.entity.bo.PayBo;
import com.obriza.yueding.feature.publish.contract.PayContract;
import com.obriza.yueding.feature.publish.dependencies.pay.DaggerPayModelComponent;
import com.obriza.yueding.framework.api.ApiLib;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PayModel implements PayContract.Model {
    @Inject
    UserApi api;

    @Inject
    public PayModel() {
        // Self-injection lets a plain new PayModel() work without any outside injector.
        DaggerPayModelComponent.builder().apiComponent(ApiLib.apiComponent()).build().inject(this);
    }

    @Override
    public Observable<AliPayBo> getPayData(PayBo payBo) {
        return api.getPayData(payBo).compose(RxDataProcessFactory.<AliPayBo>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<AliPayBo> rechargeCredit(PayBo payBo) {
        return api.rechargeCerdit(payBo).compose(RxDataProcessFactory.<AliPayBo>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<MyAccountBo> getMyAccount() {
        return api.myAccount().compose(RxDataProcessFactory.<MyAccountBo>dataPrepAndIoToMainTransformer());
    }
}
