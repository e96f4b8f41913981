/*
 * Declares a model-scoped injector for HomeModel whose bindings come from an ApiComponent
 * dependency rather than from a module of its own.
 */
package com.obriza.yueding.feature.home.dependencies.home;

import com.obriza.yueding.feature.home.model.HomeModel;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.ixrefen.framework.framework.annotation.ModelScope;

import dagger.Component;

@ModelScope
@Component(dependencies = ApiComponent.class)
public interface HomeModelComponent {
    void inject(HomeModel homeModel);
}
