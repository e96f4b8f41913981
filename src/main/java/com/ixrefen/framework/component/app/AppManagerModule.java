/*
 * Dagger module binding AppManager to a new AppManagerImpl, created once per component because the
 * binding is singleton-scoped.
 */
package com.ixrefen.framework.component.app;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * AppManager依赖模块
 * <p>
 */
@dagger.Module
public class AppManagerModule {

    @Provides
    @Singleton
    public AppManager providerAppManager() {
        return new AppManagerImpl();
    }
}
