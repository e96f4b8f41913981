/*
 * Declares injection of a PayPresenter using bindings from PayModelModule.
 */
package com.obriza.yueding.feature.publish.dependencies.pay;

import com.obriza.yueding.feature.publish.presenter.PayPresenter;

import dagger.Component;

@Component(modules = PayModelModule.class)
public interface PayPresenterComponent {
    void inject(PayPresenter presenter);
}
