/*
 * Two entry points send the same paged team request to the model and differ only in how the result
 * reaches the view: the first-page call splits the outcome in two, while the load-more call
 * forwards the list untouched. Both subscribe through the view's bindToLife transformer, show
 * loading with the disposable and hide it on completion or error.
 */
package com.obriza.yueding.feature.mine.presenter;

import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.TeamBo;
import com.obriza.yueding.feature.mine.contract.TeamContract;
import com.obriza.yueding.feature.mine.dependencies.team.DaggerTeamPresenterComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the team lists: the first page reports an empty list apart, later pages pass on
 * whatever comes back.
 */
public class TeamPresenter implements TeamContract.Presenter {

    @Inject
    TeamContract.Model mModel;
    TeamContract.View mView;

    public TeamPresenter(TeamContract.View view) {
        mView = view;
        // mView is assigned first, and mModel is filled by the component before any request can
        // use it.
        DaggerTeamPresenterComponent.create().inject(this);
    }

    @Override
    public void start() {

    }

    /**
     * @param keyword the uid of the user whose team is listed
     */
    @Override
    public void getTeamList(int page, int pageSize, String keyword) {
        // Page, pageSize and keyword all go into one PageBo; this method and getTeamListMore build
        // the same request.
        mModel.getTeamList(new PageBo(page, pageSize, keyword))
                .compose(mView.bindToLife())
                .subscribe(new Observer<List<TeamBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(List<TeamBo> teamList) {
                        // Null and an empty list both go to showTeamListEmpty; a list of three
                        // teams goes to showTeamListSuccess.
                        if (teamList != null && teamList.size() > 0) {
                            mView.showTeamListSuccess(teamList);
                        } else {
                            mView.showTeamListEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showTeamListError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden only here and in onError, not in onNext, so a stream
                        // that emits without completing leaves it shown.
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getTeamListMore(int page, int pageSize, String keyword) {
        mModel.getTeamList(new PageBo(page, pageSize, keyword))
                .compose(mView.bindToLife())
                .subscribe(new Observer<List<TeamBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading(d);
                    }

                    @Override
                    public void onNext(List<TeamBo> teamList) {
                        // No check here: a null or empty list reaches showTeamListMoreSuccess, so
                        // the view must handle both.
                        mView.showTeamListMoreSuccess(teamList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showTeamListMoreError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();
                    }
                });
    }
}
