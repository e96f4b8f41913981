package com.obriza.yueding.framework.api.dependencies;

import com.obriza.yueding.framework.api.HomeApi;
import com.obriza.yueding.framework.api.UserApi;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The app's API services, on which the model components depend.
 */
@Singleton
@Component(modules = ApiModule.class)
public interface ApiComponent {

    /**
     * Exposed so that dependent components can inject these services, one instance of each per
     * ApiComponent.
     */
    HomeApi getHomeApi();

    UserApi getUserApi();
}
