/*
 * Supplies the message presenter with one page of messages. getMsgList sends the PageBo to
 * HomeApi, composes the shared data transformer onto the result, and returns the Observable
 * unsubscribed, so nothing is fetched until the caller subscribes.
 */
package com.obriza.yueding.feature.message.model;

import com.obriza.yueding.entity.bo.MsgBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.feature.focus.contract.MsgContract;
import com.obriza.yueding.feature.message.dependencies.msg.DaggerMsgModelComponent;
import com.obriza.yueding.framework.api.ApiLib;
import com.obriza.yueding.framework.api.HomeApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 消息模块
 */
public class MsgModel implements MsgContract.Model {

    /**
     * Filled by the constructor's own inject call from ApiLib's api component, before any
     * getMsgList call can run.
     */
    @Inject
    HomeApi api;

    @Inject
    public MsgModel() {
        // MsgModelModule makes it with a plain new, so it fills its api itself.
        DaggerMsgModelComponent.builder().apiComponent(ApiLib.apiComponent()).build().inject(this);
    }

    @Override
    public Observable<List<MsgBo>> getMsgList(PageBo bo) {
        return api.getMsgList(bo).compose(RxDataProcessFactory.<List<MsgBo>>dataPrepAndIoToMainTransformer());
    }
}
