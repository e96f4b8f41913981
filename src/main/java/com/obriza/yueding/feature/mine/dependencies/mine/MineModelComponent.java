/*
 * Declares MineModel injection under ModelScope. The model's dependencies are taken from an
 * ApiComponent, which the builder requires.
 */
package com.obriza.yueding.feature.mine.dependencies.mine;

import com.obriza.yueding.feature.mine.model.MineModel;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.ixrefen.framework.framework.annotation.ModelScope;

import dagger.Component;

@ModelScope
@Component(dependencies = {ApiComponent.class})
public interface MineModelComponent {

    void inject(MineModel model);
}
