/*
 * Declares the injection entry point for FocusFragment; FocusPresenterModule supplies the
 * presenter it receives.
 */
package com.obriza.yueding.feature.focus.dependencies.order;

import com.obriza.yueding.feature.focus.view.FocusFragment;

import dagger.Component;

@Component(modules = FocusPresenterModule.class)
public interface FocusComponent {
    void inject(FocusFragment fragment);
}
