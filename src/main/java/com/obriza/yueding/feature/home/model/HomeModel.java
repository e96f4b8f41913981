/*
 * Supplies the home screen's data calls: loading a filtered page of home entries and following or
 * unfollowing a user. Each method passes its request object to the injected HomeApi and applies
 * the same RxDataProcessFactory transformer to the result. The api field must be set before any
 * call, and the constructor sets it itself.
 */
package com.obriza.yueding.feature.home.model;

import com.obriza.yueding.entity.bo.FoucsBo;
import com.obriza.yueding.entity.bo.HomeDataBo;
import com.obriza.yueding.entity.bo.HomeFilterBo;
import com.obriza.yueding.feature.home.contract.HomeContract;
import com.obriza.yueding.feature.home.dependencies.home.DaggerHomeModelComponent;
import com.obriza.yueding.framework.api.ApiLib;
import com.obriza.yueding.framework.api.HomeApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 首页模块
 */

public class HomeModel implements HomeContract.Model {

    @Inject
    HomeApi api;

    @Inject
    public HomeModel() {
        // Sets api from a component built on the shared ApiLib api component. Without this step
        // api stays null, and every method below throws a NullPointerException on its first call.
        DaggerHomeModelComponent.builder().apiComponent(ApiLib.apiComponent()).build().inject(this);
    }


    @Override
    public Observable<List<HomeDataBo>> getHomeData(HomeFilterBo homeFilterBo) {
        return api.getHomeData(homeFilterBo).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> attentionFollow(FoucsBo foucsBo) {
        return api.attentionFollow(foucsBo).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> attentionUnFollow(FoucsBo foucsBo) {
        return api.attentionUnFollow(foucsBo).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }
}
