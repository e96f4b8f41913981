/*
 * Dagger component interface for the two authentication activities; its single module,
 * IdentificationPresenterModule, supplies their presenter.
 */
package com.obriza.yueding.feature.identification.login;

import com.obriza.yueding.feature.focus.view.IdentificationActivity;
import com.obriza.yueding.feature.focus.view.IdentityAuthenticationActivity;

import dagger.Component;

/**
 * Identification模块的注入关系
 */
@Component(modules = IdentificationPresenterModule.class)
public interface IdentificationComponent{
    /**
     * Both activities receive their presenter from the same module instance.
     */
    void inject(IdentificationActivity identificationActivity);

    void inject(IdentityAuthenticationActivity identityAuthenticationActivity);
}
