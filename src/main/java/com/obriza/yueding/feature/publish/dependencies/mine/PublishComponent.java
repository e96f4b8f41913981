/*
 * Declares the four screens that receive a PublishContract.Presenter from PublishPresenterModule:
 * the requirement and invite publishing activities, and the demand and order fragments of the mine
 * feature. Each overload takes its concrete type.
 */
package com.obriza.yueding.feature.publish.dependencies.mine;

import com.obriza.yueding.feature.mine.view.FragmentPublishDemand;
import com.obriza.yueding.feature.mine.view.FragmentPublishOrder;
import com.obriza.yueding.feature.publish.view.PublishInviteActivity;
import com.obriza.yueding.feature.publish.view.PublishRequirementActivity;

import dagger.Component;

/**
 * The component has no scope annotation, so nothing is reused between injections.
 */
@Component(modules = PublishPresenterModule.class)
public interface PublishComponent {
    void inject(PublishRequirementActivity activity);
    void inject(FragmentPublishDemand fragment);
    void inject(FragmentPublishOrder fragment);
    void inject(PublishInviteActivity activity);

}
