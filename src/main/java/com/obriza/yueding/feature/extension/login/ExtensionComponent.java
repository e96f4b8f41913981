/*
 * Dagger component interface listing the four activities that receive an extension presenter. Its
 * only module, ExtensionPresenterModule, must be supplied, because it carries the View the
 * presenter reports to.
 */
package com.obriza.yueding.feature.extension.login;

import com.obriza.yueding.feature.focus.view.AlibbActivity;
import com.obriza.yueding.feature.focus.view.ExtendCommissionActivity;
import com.obriza.yueding.feature.focus.view.ExtendCoreActivity;
import com.obriza.yueding.feature.focus.view.WithdrawDepositActivity;

import dagger.Component;

@Component(modules = {
        ExtensionPresenterModule.class
}
)
public interface ExtensionComponent {

    void inject(ExtendCoreActivity extendCoreActivity);

    void inject(WithdrawDepositActivity withdrawDepositActivity);

    void inject(AlibbActivity alibbActivity);

    void inject(ExtendCommissionActivity extendCommissionActivity);
}
