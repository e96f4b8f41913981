/*
 * Each public call asks the model for one request and passes it, with a success callback, to the
 * private request helper. That helper subscribes, ties the stream to the view's lifetime and
 * routes loading, result and error to the view. Only the view is passed in; the model arrives
 * through a component built in the constructor. Both upload calls report through
 * showUploadHeadSuccess and both user-data calls through showUserDataSuccess.
 */
package com.obriza.yueding.feature.mine.presenter;

import com.obriza.yueding.entity.bo.FoucsBo;
import com.obriza.yueding.feature.mine.contract.MineContract;
import com.obriza.yueding.feature.mine.dependencies.mine.DaggerMinePresenterComponent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

/**
 * The user data of my centre and of other users' profiles, head and video uploads, follow and
 * unfollow; every request shows the loading dialog and reports a failure through showError.
 */
public class MinePresenter implements MineContract.Presenter {

    @Inject
    MineContract.Model mModel;
    private MineContract.View mView;

    public MinePresenter(MineContract.View view) {
        mView = view;
        // mModel is null until this line, so no request may start in the constructor before it.
        DaggerMinePresenterComponent.create().inject(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getUserData() {
        request(mModel.getUserData(), mView::showUserDataSuccess);
    }

    @Override
    public void uploadUserHead(String head_pic) {
        request(mModel.uploadUserHead(head_pic), mView::showUploadHeadSuccess);
    }

    @Override
    public void getOtherUserData(String userId) {
        request(mModel.getOtherUserData(new FoucsBo(userId)), mView::showUserDataSuccess);
    }

    @Override
    public void upload_user_video(File file, Map<String, String> map) {
        request(mModel.upload_user_video(file, map), mView::showUploadHeadSuccess);
    }

    @Override
    public void attentionFollow(String userId) {
        // Ignores the returned value; the view is only told that the call succeeded.
        request(mModel.attentionFollow(new FoucsBo(userId)), s -> mView.showFollowSuccess());
    }

    @Override
    public void attentionUnFollow(String userId) {
        request(mModel.attentionUnFollow(new FoucsBo(userId)), s -> mView.showUnFollowSuccess());
    }

    /**
     * On a normal single-item result dismissLoading runs in onNext and again in onComplete, so the
     * view must tolerate repeated dismissal; onError also dismisses before passing on the message.
     */
    private <T> void request(Observable<T> observable, Success<T> success) {
        observable.compose(mView.<T>bindToLife())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(T t) {
                        mView.dismissLoading();
                        success.on(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Lets a method reference or lambda stand for the view call that receives the item.
     */
    private interface Success<T> {
        void on(T t);
    }
}
