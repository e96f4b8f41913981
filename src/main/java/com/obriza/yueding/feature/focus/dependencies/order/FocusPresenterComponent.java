/*
 * Declares the injection entry point for FocusPresenter; FocusModelModule supplies its model.
 */
package com.obriza.yueding.feature.focus.dependencies.order;

import com.obriza.yueding.feature.focus.presenter.FocusPresenter;

import dagger.Component;

@Component(modules = FocusModelModule.class)
public interface FocusPresenterComponent {
    void inject(FocusPresenter presenter);
}
