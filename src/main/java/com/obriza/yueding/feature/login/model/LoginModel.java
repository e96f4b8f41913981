/*
 * Turns each login step into a UserApi request and returns it as an Observable after the shared
 * dataPrepAndIoToMainTransformer. The instance fills its own api field in the constructor, so a
 * plain new LoginModel() is ready to use. ApiLib.apiComponent() must therefore be available when
 * the model is made.
 */
package com.obriza.yueding.feature.login.model;

import com.obriza.yueding.entity.bo.LoginPram;
import com.obriza.yueding.feature.login.contract.LoginContract;
import com.obriza.yueding.feature.login.dependencies.login.DaggerLoginModelComponent;
import com.obriza.yueding.framework.api.ApiLib;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.entity.bo.UserInfoBo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginModel implements LoginContract.Model {
    @Inject
    UserApi api;

    @Inject
    public LoginModel() {
        // Each construction builds a new model component. A null ApiComponent or UserApi throws
        // here rather than on the first request.
        DaggerLoginModelComponent.builder()
                .apiComponent(ApiLib.apiComponent())
                .build()
                .inject(LoginModel.this);
    }

    @Override
    public Observable<UserInfoBo> userThirdLogin(LoginPram registerBo) {
        return api.userThirdLogin(registerBo).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<UserInfoBo> userLogin(LoginPram registerBo) {
        return api.userLogin(registerBo).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<UserInfoBo> bindPhone(LoginPram registerBo) {
        return api.bindPhone(registerBo).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<LoginPram> sendCode(LoginPram registerBo) {
        // Emits a LoginPram rather than a UserInfoBo, matching View.showCodeSuccess.
        return api.sendCode(registerBo).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

}
