package com.obriza.yueding.feature.home.dependencies.home;

import com.obriza.yueding.feature.home.presenter.HomePresenter;

import dagger.Component;

/**
 * Its only module has a default constructor, so no setup is needed.
 */
@Component(modules = HomeModelModule.class)
public interface HomePresenterComponent {
    void inject(HomePresenter presenter);
}
