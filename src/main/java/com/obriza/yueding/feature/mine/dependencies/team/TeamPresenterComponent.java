/*
 * Declares the single injection point for TeamPresenter, fed by TeamModelModule.
 */
package com.obriza.yueding.feature.mine.dependencies.team;

import com.obriza.yueding.feature.mine.presenter.TeamPresenter;

import dagger.Component;

@Component(modules = TeamModelModule.class)
public interface TeamPresenterComponent {

    void inject(TeamPresenter presenter);
}
