/*
 * Declares injection of MsgPresenter, whose model is supplied by MsgModelModule.
 */
package com.obriza.yueding.feature.message.dependencies.msg;

import com.obriza.yueding.feature.message.presenter.MsgPresenter;

import dagger.Component;

@Component(modules = MsgModelModule.class)
public interface MsgPresenterComponent {
    void inject(MsgPresenter presenter);
}
