/*
 * Declares the injector that fills a HomeFragment from HomePresenterModule, which must be supplied
 * when the component is built.
 */
package com.obriza.yueding.feature.home.dependencies.home;

import com.obriza.yueding.feature.home.view.HomeFragment;

import dagger.Component;

/**
 * @描述: 首页 Component
 */

@Component(modules = HomePresenterModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
