/*
 * Dagger module that supplies the extension contract's Model as a new ExtensionModel on each
 * request; it takes no arguments and holds no state.
 */
package com.obriza.yueding.feature.extension.login;

import com.obriza.yueding.feature.extension.contract.ExtensionContract;
import com.obriza.yueding.feature.extension.model.ExtensionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ExtensionModelModule {
    @Provides
    public ExtensionContract.Model provideLoginInfoModel() {
        return new ExtensionModel();
    }
}
