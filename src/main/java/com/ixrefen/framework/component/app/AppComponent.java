/*
 * Declares the application-wide Dagger graph built from three modules, exposing the Application,
 * AppManager, OkHttpClient and ApiManager as singleton-scoped getters.
 */
package com.ixrefen.framework.component.app;

import android.app.Application;

import com.ixrefen.framework.component.http.ApiManager;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Application的组件
 * <p>
 */
@Singleton
@Component(modules = {AppModule.class, AppManagerModule.class, ApiManagerModule.class})
public interface AppComponent {

    Application getApp();

    AppManager getAppManager();

    OkHttpClient getOkHttpClient();

    ApiManager getApiManager();
}
