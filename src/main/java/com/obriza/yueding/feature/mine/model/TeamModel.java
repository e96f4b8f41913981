/*
 * Fetches a page of team members through the user api and applies the shared RxDataProcessFactory
 * transformer before handing the observable to the caller.
 */
package com.obriza.yueding.feature.mine.model;

import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.TeamBo;
import com.obriza.yueding.feature.mine.contract.TeamContract;
import com.obriza.yueding.feature.mine.dependencies.team.DaggerTeamModelComponent;
import com.obriza.yueding.framework.api.ApiLib;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Model of the team lists; injects its api itself, so a plain new TeamModel is ready to use.
 */
public class TeamModel implements TeamContract.Model {
    @Inject
    UserApi api;

    @Inject
    public TeamModel() {
        // Builds a fresh component on every construction, so even a TeamModel obtained through
        // injection fills api here; api stays null until this runs.
        DaggerTeamModelComponent.builder()
                .apiComponent(ApiLib.apiComponent())
                .build().inject(this);
    }

    @Override
    public Observable<List<TeamBo>> getTeamList(PageBo pageBo) {
        return api.getTeamList(pageBo)
                .compose(RxDataProcessFactory.<List<TeamBo>>dataPrepAndIoToMainTransformer());
    }
}
