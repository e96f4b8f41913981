/*
 * Model-scoped Dagger component that injects ExtensionModel, taking its API from the ApiComponent
 * it depends on rather than from its own modules.
 */
package com.obriza.yueding.feature.extension.login;

import com.obriza.yueding.feature.extension.model.ExtensionModel;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.ixrefen.framework.framework.annotation.ModelScope;

import dagger.Component;

@ModelScope
@Component(
        dependencies = ApiComponent.class
)
public interface ExtensionModelComponent {
    void inject(ExtensionModel extensionModel);
}
