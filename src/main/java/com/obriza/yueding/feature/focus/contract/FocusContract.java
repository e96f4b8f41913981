/*
 * Declares the model, view and presenter roles for a paged list of FoucsListBo items. The
 * presenter takes page and size numbers, and the model receives the paging as a PageBo and returns
 * an Observable list. The view has separate success and error callbacks for the first page and for
 * loading more, plus a callback for an empty list.
 */
package com.obriza.yueding.feature.focus.contract;

import com.obriza.yueding.entity.bo.FoucsListBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.ixrefen.framework.framework.BasePresenter;
import com.ixrefen.framework.framework.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface FocusContract {

    interface Model {
        Observable<List<FoucsListBo>> getOrderList(PageBo bo);
    }

    interface View extends BaseView {
        //展示订单列表
        void showOrderListSuccess(List<FoucsListBo> mData);

        //加载更多--成功
        void showOrderListMoreSuccess(List<FoucsListBo> mData);

        //展示空列表
        void showOrderListEmpty();

        //展示错误信息
        void showOrderListError(String s);

        //加载更多--失败
        void showOrderListMoreError(String s);
    }

    interface Presenter extends BasePresenter {
        //获取订单列表
        void getOrderList(int page, int size);

        //加载更多
        void getOrderListMore(int page, int size);
    }
}
