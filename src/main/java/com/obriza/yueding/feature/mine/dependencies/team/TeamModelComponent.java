/*
 * Declares that a TeamModel is filled in from an ApiComponent dependency rather than from modules,
 * under the ModelScope annotation.
 */
package com.obriza.yueding.feature.mine.dependencies.team;

import com.obriza.yueding.feature.mine.model.TeamModel;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.ixrefen.framework.framework.annotation.ModelScope;

import dagger.Component;

@ModelScope
@Component(dependencies = ApiComponent.class)
public interface TeamModelComponent {
    void inject(TeamModel model);
}
