/*
 * Declares the model, view and presenter roles for a paged list of MsgBo messages. Presenter
 * methods take page, size and a messageType filter, and the model receives the paging as a PageBo
 * and returns an Observable list. The view separates first-page results, load-more results, an
 * empty list and errors for each case.
 */
package com.obriza.yueding.feature.focus.contract;

import com.obriza.yueding.entity.bo.MsgBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.ixrefen.framework.framework.BasePresenter;
import com.ixrefen.framework.framework.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface MsgContract {

    interface Model {
        Observable<List<MsgBo>> getMsgList(PageBo bo);
    }

    interface View extends BaseView {
        //展示消息列表
        void showMsgListSuccess(List<MsgBo> data);

        //加载更多--成功
        void showMsgListMoreSuccess(List<MsgBo> data);

        //展示空列表
        void showMsgListEmpty();

        //展示错误信息
        void showMsgListError(String s);

        //加载更多--失败
        void showMsgListMoreError(String s);
    }

    interface Presenter extends BasePresenter {
        //获取消息列表
        void getMsgList(int page, int size, Integer messageType);

        //加载更多
        void getMsgListMore(int page, int size, Integer messageType);
    }
}
