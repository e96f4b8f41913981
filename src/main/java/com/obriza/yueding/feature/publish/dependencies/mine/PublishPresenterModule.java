/*
 * Holds the View that a presenter will report to, and supplies a new PublishPresenter bound to
 * that View each time PublishContract.Presenter is requested.
 */
package com.obriza.yueding.feature.publish.dependencies.mine;

import com.obriza.yueding.feature.publish.contract.PublishContract;
import com.obriza.yueding.feature.publish.presenter.PublishPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishPresenterModule {
    /**
     * Set once by the constructor. A null view is not checked here.
     */
    private final PublishContract.View mView;

    public PublishPresenterModule(PublishContract.View view) {
        mView = view;
    }

    @Provides
    public PublishContract.Presenter providePublishPresenter() {
        return new PublishPresenter(mView);
    }
}
