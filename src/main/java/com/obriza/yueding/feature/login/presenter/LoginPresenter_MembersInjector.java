/*
 * Fills LoginPresenter's package-private mModel field. injectMembers asks the provider for a Model
 * on each call and passes it to injectMModel, which assigns the field directly and can also be
 * called on its own with any Model.
 */
package com.obriza.yueding.feature.login.presenter;

import com.obriza.yueding.feature.login.contract.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<LoginContract.Model> mModelProvider;

    public LoginPresenter_MembersInjector(Provider<LoginContract.Model> mModelProvider) {
        this.mModelProvider = mModelProvider;
    }

    public static MembersInjector<LoginPresenter> create(
            Provider<LoginContract.Model> mModelProvider) {
        return new LoginPresenter_MembersInjector(mModelProvider);
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        injectMModel(instance, mModelProvider.get());
    }

    public static void injectMModel(LoginPresenter instance, LoginContract.Model mModel) {
        instance.mModel = mModel;
    }
}
