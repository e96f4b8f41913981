/*
 * Drives the home screen. Each method builds a request object from its arguments, calls the
 * matching HomeContract.Model method, applies the view's bindToLife transformer and subscribes
 * with an Observer that reports back to the view. The view comes from the constructor, and mModel
 * is injected during construction, so both are set before any method runs. First-page loads and
 * follow changes show a loading state on subscribe and clear it on every terminal event. Loading
 * more pages never shows one.
 */
package com.obriza.yueding.feature.home.presenter;

import com.obriza.yueding.entity.bo.FoucsBo;
import com.obriza.yueding.entity.bo.HomeDataBo;
import com.obriza.yueding.entity.bo.HomeFilterBo;
import com.obriza.yueding.feature.home.contract.HomeContract;
import com.obriza.yueding.feature.home.dependencies.home.DaggerHomePresenterComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter implements HomeContract.Presenter {

    @Inject
    HomeContract.Model mModel;
    private HomeContract.View mView;

    public HomePresenter(HomeContract.View view) {
        mView = view;
        // Injection runs after mView is stored. Every request method uses mModel, so a presenter
        // built without this line would fail on its first call.
        DaggerHomePresenterComponent.create().inject(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getHomeData(int pageNow, int pageSize, String creditScore, String assess, String city, String sex, String age, String manAuthentication, int type, String screen) {
        // Arguments go to HomeFilterBo in declaration order and are passed through unchanged, with
        // no defaults or validation here.
        HomeFilterBo homeFilterBo = new HomeFilterBo(pageNow, pageSize, creditScore, assess, city, sex, age, manAuthentication, type,screen);
        mModel.getHomeData(homeFilterBo)
                .compose(mView.<List<HomeDataBo>>bindToLife())
                .subscribe(new Observer<List<HomeDataBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view receives the Disposable together with the loading state.
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(List<HomeDataBo> s) {
                        mView.dismissLoading();
                        // A null or empty first page is reported as the empty state, so
                        // showHomeDataSuccess only ever receives a non-empty list.
                        if (s == null || s.isEmpty()) {
                            mView.showHomeDataEmpty();
                            return;
                        }
                        mView.showHomeDataSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // Only the throwable's message reaches the view, and it is null for
                        // exceptions created without one.
                        mView.showHomeDataError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // On a normal finish this runs after onNext, so dismissLoading is called
                        // twice for one request. It also clears the loading state when the stream
                        // completes without emitting.
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getHomeMoreData(int pageNow, int pageSize, String creditScore, String assess, String city, String sex, String age, String manAuthentication, int type, String screen) {
        HomeFilterBo homeFilterBo = new HomeFilterBo(pageNow, pageSize, creditScore, assess, city, sex, age, manAuthentication, type,screen);
        mModel.getHomeData(homeFilterBo)
                .compose(mView.<List<HomeDataBo>>bindToLife())
                .subscribe(new Observer<List<HomeDataBo>>() {
                    // Unlike the first-page load, paging shows no loading state.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<HomeDataBo> s) {
                        // The list is forwarded as received, with no null or empty check.
                        mView.showHomeDataMoreSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showHomeDataMoreError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // dismissLoading is called here even though onSubscribe showed nothing,
                        // while onError does not call it.
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void attentionFollow(String attentionUserUid) {
        mModel.attentionFollow(new FoucsBo(attentionUserUid))
                .compose(mView.<String>bindToLife())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.dismissLoading();
                        // The String payload is ignored, so any emission counts as success.
                        mView.showFollowSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showFollowError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void attentionUnFollow(String attentionUserUid) {
        mModel.attentionUnFollow(new FoucsBo(attentionUserUid))
                .compose(mView.<String>bindToLife())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.dismissLoading();
                        mView.showUnFollowSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // Unfollow failures go through showFollowError, the same callback the
                        // follow request uses.
                        mView.showFollowError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }
}
