/*
 * Dagger component interface, scoped with ModelScope, that fills an IdentificationModel from what
 * ApiComponent exposes.
 */
package com.obriza.yueding.feature.identification.login;

import com.obriza.yueding.feature.identification.model.IdentificationModel;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.ixrefen.framework.framework.annotation.ModelScope;

import dagger.Component;

/**
 * IdentificationModel注入关系
 */
@ModelScope
@Component(dependencies = ApiComponent.class)
public interface IdentificationModelComponent {
    /**
     * The only target of this component; its api comes from ApiComponent.getUserApi.
     */
    void inject(IdentificationModel model);
}
