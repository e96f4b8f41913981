/*
 * Declares a model-scoped component that draws UserApi from ApiComponent and injects it into a
 * LoginModel, which calls it from its own constructor.
 */
package com.obriza.yueding.feature.login.dependencies.login;

import com.obriza.yueding.feature.login.model.LoginModel;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.ixrefen.framework.framework.annotation.ModelScope;

import dagger.Component;

@ModelScope
@Component(dependencies = {ApiComponent.class})
public interface LoginModelComponent {
    void inject(LoginModel model);
}
