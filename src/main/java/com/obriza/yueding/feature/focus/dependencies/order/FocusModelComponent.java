/*
 * Declares how a FocusModel is injected: its dependencies come from ApiComponent, and the
 * component carries the ModelScope annotation for scoped bindings.
 */
package com.obriza.yueding.feature.focus.dependencies.order;

import com.obriza.yueding.feature.focus.model.FocusModel;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.ixrefen.framework.framework.annotation.ModelScope;

import dagger.Component;

@ModelScope
@Component(dependencies = ApiComponent.class)
public interface FocusModelComponent {
    void inject(FocusModel model);

}
