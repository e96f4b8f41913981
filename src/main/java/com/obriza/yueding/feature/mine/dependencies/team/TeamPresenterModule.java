/*
 * Holds the team view given at construction and hands it to a new TeamPresenter on each
 * provideTeamPresenter call.
 */
package com.obriza.yueding.feature.mine.dependencies.team;

import com.obriza.yueding.feature.mine.contract.TeamContract;
import com.obriza.yueding.feature.mine.presenter.TeamPresenter;

import dagger.Provides;

@dagger.Module
public class TeamPresenterModule {
    /**
     * Set once and shared by every presenter this module creates; null is not checked here.
     */
    private final TeamContract.View mView;

    public TeamPresenterModule(TeamContract.View view) {
        this.mView = view;
    }

    @Provides
    public TeamContract.Presenter provideTeamPresenter() {
        return new TeamPresenter(mView);
    }
}
