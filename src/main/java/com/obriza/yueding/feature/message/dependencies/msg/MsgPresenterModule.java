/*
 * Builds presenters for a fixed view. The view passed to the constructor is kept and handed to
 * every new MsgPresenter.
 */
package com.obriza.yueding.feature.message.dependencies.msg;

import com.obriza.yueding.feature.focus.contract.MsgContract;
import com.obriza.yueding.feature.message.presenter.MsgPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MsgPresenterModule {

    private final MsgContract.View mView;

    public MsgPresenterModule(MsgContract.View view) {
        this.mView = view;
    }

    @Provides
    public MsgContract.Presenter provideMsgPresenter() {
        // Returns a new presenter on each call, so two injections get two presenters that share
        // this view.
        return new MsgPresenter(mView);
    }

}
