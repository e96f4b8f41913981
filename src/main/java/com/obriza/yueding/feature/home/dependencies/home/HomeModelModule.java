/*
 * Binds HomeContract.Model to HomeModel, constructing a new HomeModel on every call instead of
 * reusing one.
 */
package com.obriza.yueding.feature.home.dependencies.home;

import com.obriza.yueding.feature.home.contract.HomeContract;
import com.obriza.yueding.feature.home.model.HomeModel;

import dagger.Provides;

@dagger.Module
public class HomeModelModule {

    @Provides
    public HomeContract.Model provideHomeInfoModel() {
        return new HomeModel();
    }
}
