/*
 * Dagger module that holds the authentication View and builds a presenter around it on request.
 */
package com.obriza.yueding.feature.identification.login;

import com.obriza.yueding.feature.identification.contract.IdentificationContract;
import com.obriza.yueding.feature.identification.presnter.IdentificationPresenter;

import dagger.Provides;

@dagger.Module
public class IdentificationPresenterModule {
    /**
     * The View given at construction; every presenter this module creates is bound to this same
     * View.
     */
    private final IdentificationContract.View mView;

    public IdentificationPresenterModule(IdentificationContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public IdentificationContract.Presenter provideLoginPresenter() {
        // A new presenter is made on every call, so each injection gets its own instance.
        return new IdentificationPresenter(mView);
    }

}
