package com.obriza.yueding.feature.focus.presenter;

import com.obriza.yueding.entity.bo.FoucsListBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.feature.focus.contract.FocusContract;
import com.obriza.yueding.feature.focus.dependencies.order.DaggerFocusPresenterComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FocusPresenter implements FocusContract.Presenter {

    @Inject
    FocusContract.Model mModel;
    private FocusContract.View mView;

    public FocusPresenter(FocusContract.View view) {
        mView = view;
        DaggerFocusPresenterComponent.create().inject(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getOrderList(int page, int size) {
        mModel.getOrderList(new PageBo(page, size))
                .compose(mView.<List<FoucsListBo>>bindToLife())
                .subscribe(new Observer<List<FoucsListBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(List<FoucsListBo> s) {
                        mView.dismissLoading();
                        if (s == null || s.isEmpty()) {
                            mView.showOrderListEmpty();
                            return;
                        }
                        mView.showOrderListSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showOrderListError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getOrderListMore(int page, int size) {
        mModel.getOrderList(new PageBo(page, size))
                .compose(mView.<List<FoucsListBo>>bindToLife())
                .subscribe(new Observer<List<FoucsListBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<FoucsListBo> s) {
                        // Passed on even when empty: the view ends paging on a short page.
                        mView.showOrderListMoreSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOrderListMoreError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
