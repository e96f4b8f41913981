/*
 * Provides a pay presenter bound to one view. The view given at construction is reused for every
 * presenter that providePayPresenter creates.
 */
package com.obriza.yueding.feature.publish.dependencies.pay;

import com.obriza.yueding.feature.publish.contract.PayContract;
import com.obriza.yueding.feature.publish.presenter.PayPresenter;

import dagger.Provides;

@dagger.Module
public class PayPresenterModule {

    private final PayContract.View mView;

    public PayPresenterModule(PayContract.View view) {
        this.mView = view;
    }

    @Provides
    public PayContract.Presenter providePayPresenter() {
        return new PayPresenter(
                mView);
    }
}
