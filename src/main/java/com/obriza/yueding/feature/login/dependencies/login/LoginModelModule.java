/*
 * Binds the Model role to LoginModel, returning a new instance on every call with no caching.
 */
package com.obriza.yueding.feature.login.dependencies.login;

import com.obriza.yueding.feature.login.contract.LoginContract;
import com.obriza.yueding.feature.login.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModelModule {
    @Provides
    public LoginContract.Model provideLoginInfoModel() {
        return new LoginModel();
    }
}
