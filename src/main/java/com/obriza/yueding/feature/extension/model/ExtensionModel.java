/*
 * Turns presenter calls into UserApi requests. Methods that take a JSONObject first convert it to
 * an okhttp RequestBody through HttpRequestBody. Every method composes the API's Observable with
 * RxDataProcessFactory.dataPrepAndIoToMainTransformer before returning it. The api field is filled
 * inside the constructor by a component built on ApiLib.apiComponent(), so it is set before any
 * request method can run.
 */
package com.obriza.yueding.feature.extension.model;

import com.obriza.yueding.common.httprequestbody.HttpRequestBody;
import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.ExtensionBo;
import com.obriza.yueding.feature.extension.contract.ExtensionContract;
import com.obriza.yueding.feature.extension.login.DaggerExtensionModelComponent;
import com.obriza.yueding.framework.api.ApiLib;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class ExtensionModel implements ExtensionContract.Model {
    /**
     * Set by the component's inject call in the constructor; every request method dereferences it,
     * so they all rely on that injection having run.
     */
    @Inject
    UserApi api;

    @Inject
    public ExtensionModel() {
        // The component is handed the shared API component from ApiLib, so each new instance has
        // api assigned by the time the constructor returns.
        DaggerExtensionModelComponent.builder()
                .apiComponent(ApiLib.apiComponent())
                .build()
                .inject(this);
    }

    @Override
    public Observable<ExtensionBo> user_Extension_Center() {
        return api.user_Extension_Center()
                .compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<AliPayBo> recharge_member(JSONObject map) {

        // The JSON map becomes the request body; user_forward and user_payment_set repeat the same
        // conversion before calling their endpoints.
        RequestBody requestBody = HttpRequestBody.getRequestBody(map);

        return api.recharge_member(requestBody).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<AliPayBo> user_forward(JSONObject map) {

        RequestBody requestBody = HttpRequestBody.getRequestBody(map);
        return api.user_forward(requestBody).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> is_set_pwd() {
        return api.is_set_pwd().compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> user_payment_set(JSONObject map) {

        RequestBody requestBody = HttpRequestBody.getRequestBody(map);
        return api.user_payment_set(requestBody).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }
}
