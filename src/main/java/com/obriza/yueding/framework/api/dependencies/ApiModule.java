/*
 * Dagger module creating the HomeApi and UserApi services through AM.api(), each kept as a single
 * instance per component.
 */
package com.obriza.yueding.framework.api.dependencies;

import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.framework.api.HomeApi;
import com.obriza.yueding.framework.api.UserApi;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApiModule {

    @Provides
    @Singleton
    public HomeApi provideHomeApi() {
        return AM.api().createApiService(HomeApi.class);
    }

    @Provides
    @Singleton
    public UserApi provideUserApi() {
        return AM.api().createApiService(UserApi.class);
    }
}
