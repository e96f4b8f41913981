/*
 * Holds the Application that AM.init passes in and offers it to the Dagger graph as a single
 * instance.
 */
package com.ixrefen.framework.component.app;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application依赖模块
 * <p>
 */
@dagger.Module
public class AppModule {

    private final Application mApp;

    public AppModule(Application app) {
        mApp = app;
    }

    @Provides
    @Singleton
    public Application provideApp() {
        return mApp;
    }
}
