/*
 * Provides FocusContract.Presenter by building a FocusPresenter around the view given at
 * construction; each request creates a new presenter.
 */
package com.obriza.yueding.feature.focus.dependencies.order;

import com.obriza.yueding.feature.focus.contract.FocusContract;
import com.obriza.yueding.feature.focus.presenter.FocusPresenter;

import dagger.Provides;

@dagger.Module
public class FocusPresenterModule {

    /**
     * The presenter's only input; it is fixed for the module's life, so every presenter this
     * module makes shares this view.
     */
    private final FocusContract.View mView;

    public FocusPresenterModule(FocusContract.View view) {
        this.mView = view;
    }

    @Provides
    public FocusContract.Presenter provideFocusPresenter() {
        return new FocusPresenter(mView);
    }
}
