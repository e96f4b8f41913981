/*
 * Dagger module that supplies the identification Model by creating a new IdentificationModel on
 * every call, with no scope annotation.
 */
package com.obriza.yueding.feature.identification.login;

import com.obriza.yueding.feature.identification.contract.IdentificationContract;
import com.obriza.yueding.feature.identification.model.IdentificationModel;

import dagger.Provides;

/**
 * IdentificationModel 的dagger2模块
 */

@dagger.Module
public class IdentificationModelModule {


    /**
     * The return type is the contract interface, so consumers depend only on
     * IdentificationContract.Model.
     */
    @Provides
    public IdentificationContract.Model provideLoginInfoModel() {
        return new IdentificationModel();
    }

}
