/*
 * Declares the injection points for the two demand-management activities, whose presenters come
 * from TeamPresenterModule, so its builder must receive that module.
 */
package com.obriza.yueding.feature.mine.dependencies.team;

import com.obriza.yueding.feature.focus.view.DemandManage2Activity;
import com.obriza.yueding.feature.focus.view.DemandManageActivity;

import dagger.Component;

@Component(modules = TeamPresenterModule.class)
public interface TeamComponent {
    void inject(DemandManageActivity demandManageActivity);

    void inject(DemandManage2Activity demandManage2Activity);
}
