/*
 * Loads messages in pages for a MsgContract.View through the model. getMsgList is for the first or
 * refreshed page: it shows and dismisses a loading view and routes a null or empty list to a
 * separate empty callback. getMsgListMore fetches a following page without a loading view and
 * hands every result on, leaving the end-of-list decision to the view. Both requests are bound to
 * the view's life through bindToLife.
 */
package com.obriza.yueding.feature.message.presenter;

import com.obriza.yueding.entity.bo.MsgBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.feature.focus.contract.MsgContract;
import com.obriza.yueding.feature.message.dependencies.msg.DaggerMsgPresenterComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MsgPresenter implements MsgContract.Presenter {

    @Inject
    MsgContract.Model mModel;
    /**
     * Set once in the constructor and never cleared; both loads call back through it.
     */
    private MsgContract.View mView;

    public MsgPresenter(MsgContract.View view) {
        mView = view;
        // Fills mModel from its own component at once, so the model is ready when the constructor
        // returns.
        DaggerMsgPresenterComponent.create().inject(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getMsgList(int page, int size, Integer messageType) {
        // page, size and messageType go into one PageBo; a null messageType is passed through as
        // it is.
        mModel.getMsgList(new PageBo(page, size, messageType))
                .compose(mView.<List<MsgBo>>bindToLife())
                .subscribe(new Observer<List<MsgBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(List<MsgBo> msgList) {
                        mView.dismissLoading();
                        // Page 1 returning [] or null shows the empty state instead of an empty
                        // list.
                        if (msgList == null || msgList.isEmpty()) {
                            mView.showMsgListEmpty();
                            return;
                        }
                        mView.showMsgListSuccess(msgList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsgListError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // dismissLoading runs again after onNext or onError here, so the view must
                        // accept repeated calls.
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getMsgListMore(int page, int size, Integer messageType) {
        mModel.getMsgList(new PageBo(page, size, messageType))
                .compose(mView.<List<MsgBo>>bindToLife())
                .subscribe(new Observer<List<MsgBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MsgBo> msgList) {
                        // Passed on even when empty: the view ends paging on a short page.
                        mView.showMsgListMoreSuccess(msgList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message reaches the view, which lets the adapter show a failed
                        // footer.
                        mView.showMsgListMoreError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
