/*
 * Provides the pay model binding: each call to providePayhModel returns a new PayModel typed as
 * PayContract.Model.
 */
package com.obriza.yueding.feature.publish.dependencies.pay;

import com.obriza.yueding.feature.publish.contract.PayContract;
import com.obriza.yueding.feature.publish.model.PayModel;

import dagger.Provides;

@dagger.Module
public class PayModelModule {

    @Provides
    public PayContract.Model providePayhModel() {
        return
                new PayModel();
    }
}
