/*
 * A Dagger module that keeps the login view it is given and builds a new LoginPresenter around it
 * each time a LoginContract.Presenter is requested.
 */
package com.obriza.yueding.feature.login.dependencies.login;

import com.obriza.yueding.feature.login.contract.LoginContract;
import com.obriza.yueding.feature.login.presenter.LoginPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginPresenterModule {
    private final LoginContract.View mView;

    public LoginPresenterModule(LoginContract.View view) {
        this.mView = view;
    }

    @Provides
    public LoginContract.Presenter provideLoginPresenter() {
        return new LoginPresenter(mView);
    }
}
