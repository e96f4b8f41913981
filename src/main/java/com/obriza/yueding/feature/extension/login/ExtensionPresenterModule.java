/*
 * Dagger module that builds an ExtensionPresenter bound to the View passed into its constructor;
 * that View is the only state the module holds.
 */
package com.obriza.yueding.feature.extension.login;

import com.obriza.yueding.feature.extension.contract.ExtensionContract;
import com.obriza.yueding.feature.extension.presenter.ExtensionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ExtensionPresenterModule {
    private final ExtensionContract.View mView;

    public ExtensionPresenterModule(ExtensionContract.View view) {
        this.mView = view;
    }

    @Provides
    public ExtensionContract.Presenter provideLoginPresenter() {
        // Each call returns a new presenter, and all of them share this module's view.
        return new ExtensionPresenter(mView);
    }
}
