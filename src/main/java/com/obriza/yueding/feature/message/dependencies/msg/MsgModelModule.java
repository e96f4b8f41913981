/*
 * Binds the model contract to a new MsgModel on every request. The module holds no state, so it
 * can be created without arguments.
 */
package com.obriza.yueding.feature.message.dependencies.msg;

import com.obriza.yueding.feature.focus.contract.MsgContract;
import com.obriza.yueding.feature.message.model.MsgModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MsgModelModule {

    @Provides
    public MsgContract.Model provideMsgInfoModel() {
        return new MsgModel();
    }
}
