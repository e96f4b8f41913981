/*
 * Declares injection of a PayModel, drawing bindings from an ApiComponent dependency under the
 * ModelScope annotation.
 */
package com.obriza.yueding.feature.publish.dependencies.pay;

import com.obriza.yueding.feature.publish.model.PayModel;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.ixrefen.framework.framework.annotation.ModelScope;

import dagger.Component;

@ModelScope
@Component(
        dependencies = ApiComponent.class)
public interface PayModelComponent {
    void inject(PayModel model);
}
