/*
 * Supplies presenters for the mine contract. Each call builds a new MinePresenter bound to the
 * view that was passed when the module was built.
 */
package com.obriza.yueding.feature.mine.dependencies.mine;

import com.obriza.yueding.feature.mine.contract.MineContract;
import com.obriza.yueding.feature.mine.presenter.MinePresenter;

import dagger.Provides;

@dagger.Module
public class MinePresenterModule {

    /**
     * The view is not null-checked, so a null passed here reaches every presenter this module
     * builds.
     */
    private final MineContract.View mView;

    public MinePresenterModule(MineContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public MineContract.Presenter provideMinePresenter(){
        return new MinePresenter(mView);
    }
}
