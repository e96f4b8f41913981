/*
 * Declares injection of MsgModel under the model scope, with its HomeApi drawn from a parent
 * ApiComponent; DaggerMsgModelComponent implements it.
 */
package com.obriza.yueding.feature.message.dependencies.msg;

import com.obriza.yueding.feature.message.model.MsgModel;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.ixrefen.framework.framework.annotation.ModelScope;

import dagger.Component;

@ModelScope
@Component(dependencies = ApiComponent.class)
public interface MsgModelComponent {
    void inject(MsgModel model);
}
