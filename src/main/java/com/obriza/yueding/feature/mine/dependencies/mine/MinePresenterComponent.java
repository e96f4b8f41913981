/*
 * Declares MinePresenter injection, with the model supplied by MineModelModule.
 */
package com.obriza.yueding.feature.mine.dependencies.mine;

import com.obriza.yueding.feature.mine.presenter.MinePresenter;

import dagger.Component;

@Component(modules = MineModelModule.class)
public interface MinePresenterComponent {

    void inject(MinePresenter presenter);

}
