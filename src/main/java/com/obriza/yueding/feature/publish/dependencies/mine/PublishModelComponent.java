/*
 * Declares injection of a PublishModel's API member from an ApiComponent dependency, under the
 * ModelScope annotation.
 */
package com.obriza.yueding.feature.publish.dependencies.mine;

import com.obriza.yueding.feature.publish.model.PublishModel;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.ixrefen.framework.framework.annotation.ModelScope;

import dagger.Component;

/**
 * ApiComponent is a dependency rather than a module, so its getUserApi method provides the
 * binding.
 */
@ModelScope
@Component(dependencies = ApiComponent.class)
public interface PublishModelComponent {
    void inject(PublishModel model);
}
