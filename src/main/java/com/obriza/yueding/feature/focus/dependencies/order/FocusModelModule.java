/*
 * Binds FocusContract.Model to FocusModel and creates a new instance on each request, because the
 * provider method carries no scope annotation.
 */
package com.obriza.yueding.feature.focus.dependencies.order;

import com.obriza.yueding.feature.focus.contract.FocusContract;
import com.obriza.yueding.feature.focus.model.FocusModel;

import dagger.Provides;

@dagger.Module
public class FocusModelModule {
    @Provides
    public FocusContract.Model provideFocusInfoModel() {
        return new FocusModel();
    }
}
