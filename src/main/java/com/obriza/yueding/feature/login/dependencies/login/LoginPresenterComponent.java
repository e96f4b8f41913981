/*
 * Declares injection of a LoginPresenter's Model from LoginModelModule.
 */
package com.obriza.yueding.feature.login.dependencies.login;

import com.obriza.yueding.feature.login.presenter.LoginPresenter;

import dagger.Component;

@Component(modules = {LoginModelModule.class})
public interface LoginPresenterComponent {
    void inject(LoginPresenter presenter);
}
