package com.obriza.yueding.feature.focus.model;

import com.obriza.yueding.entity.bo.FoucsListBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.feature.focus.contract.FocusContract;
import com.obriza.yueding.feature.focus.dependencies.order.DaggerFocusModelComponent;
import com.obriza.yueding.framework.api.ApiLib;
import com.obriza.yueding.framework.api.HomeApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 关注模块
 */
public class FocusModel implements FocusContract.Model {

    @Inject
    HomeApi api;

    @Inject
    public FocusModel() {
        // FocusModelModule makes it with a plain new, so it fills its api itself.
        DaggerFocusModelComponent.builder().apiComponent(ApiLib.apiComponent()).build().inject(this);
    }

    @Override
    public Observable<List<FoucsListBo>> getOrderList(PageBo bo) {
        return api.getFocusList(bo).compose(RxDataProcessFactory.<List<FoucsListBo>>dataPrepAndIoToMainTransformer());
    }
}
