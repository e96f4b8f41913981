/*
 * Declares which screens the login presenter module can fill; each inject overload sets that
 * screen's presenter field.
 */
package com.obriza.yueding.feature.login.dependencies.login;

import com.obriza.yueding.feature.login.view.BindingPhoneActivity;
import com.obriza.yueding.feature.login.view.LoginActivity;

import dagger.Component;

@Component(modules = {LoginPresenterModule.class})
public interface LoginComponent {
    void inject(LoginActivity loginActivity);

    void inject(BindingPhoneActivity bindingPhoneActivity);
}
