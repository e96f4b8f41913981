/*
 * Declares injection of a PublishPresenter's model through PublishModelModule, with no outside
 * dependency required.
 */
package com.obriza.yueding.feature.publish.dependencies.mine;

import com.obriza.yueding.feature.publish.presenter.PublishPresenter;

import dagger.Component;

@Component(modules = PublishModelModule.class)
public interface PublishPresenterComponent {
    void inject(PublishPresenter presenter);
}
