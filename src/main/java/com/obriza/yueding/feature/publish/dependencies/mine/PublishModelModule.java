/*
 * Supplies the PublishContract.Model binding as a new PublishModel on every call. The module holds
 * no state, so the presenter component can construct it on its own.
 */
package com.obriza.yueding.feature.publish.dependencies.mine;

import com.obriza.yueding.feature.publish.contract.PublishContract;
import com.obriza.yueding.feature.publish.model.PublishModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishModelModule {
    @Provides
    public PublishContract.Model providePublishModel() {
        return new PublishModel();
    }
}
