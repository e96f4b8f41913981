/*
 * Supplies the team model contract as a new TeamModel on every call; the module holds no state of
 * its own.
 */
package com.obriza.yueding.feature.mine.dependencies.team;

import com.obriza.yueding.feature.mine.contract.TeamContract;
import com.obriza.yueding.feature.mine.model.TeamModel;

import dagger.Provides;

@dagger.Module
public class TeamModelModule {
    @Provides
    public TeamContract.Model provideTeamModel() {
        return new TeamModel();
    }
}
