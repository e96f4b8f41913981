/*
 * A Dagger module that keeps the home view it is given and builds a new HomePresenter around it
 * each time a HomeContract.Presenter is requested.
 */
package com.obriza.yueding.feature.home.dependencies.home;

import com.obriza.yueding.feature.home.contract.HomeContract;
import com.obriza.yueding.feature.home.presenter.HomePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePresenterModule {
    private final HomeContract.View mView;

    public HomePresenterModule(HomeContract.View view) {
        this.mView = view;
    }

    @Provides
    public HomeContract.Presenter provideHomePresenter() {
        return new HomePresenter(mView);
    }
}
