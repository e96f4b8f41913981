/*
 * Dagger component that injects ExtensionPresenter's model using ExtensionModelModule, which needs
 * no constructor arguments.
 */
package com.obriza.yueding.feature.extension.login;

import com.obriza.yueding.feature.extension.presenter.ExtensionPresenter;

import dagger.Component;

@Component(
        modules = {
                ExtensionModelModule.class
        }
)
public interface ExtensionPresenterComponent {
    void inject(ExtensionPresenter presenter);
}
