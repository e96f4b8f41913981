/*
 * Supplies the model for the mine contract. The provider has no scope, so it creates a new
 * MineModel on each request.
 */
package com.obriza.yueding.feature.mine.dependencies.mine;

import com.obriza.yueding.feature.mine.contract.MineContract;
import com.obriza.yueding.feature.mine.model.MineModel;

import dagger.Provides;

@dagger.Module
public class MineModelModule {

    @Provides
    public MineContract.Model provideMineModel(){
        return new MineModel();
    }
}
