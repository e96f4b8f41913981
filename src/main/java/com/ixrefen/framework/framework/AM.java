/*
 * Static access point to the app's singletons. init builds the Dagger component and the user and
 * image managers, and every getter reads those fields, so init has to run first. Before it runs,
 * the getters return null, and api and res throw.
 */
package com.ixrefen.framework.framework;

import android.app.Application;
import android.content.res.Resources;

import com.ixrefen.framework.component.app.AppComponent;
import com.ixrefen.framework.component.app.AppModule;
import com.ixrefen.framework.component.app.DaggerAppComponent;
import com.ixrefen.framework.component.http.ApiManager;

/**
 * The app's managers, built once at the start by {@link #init(Application)}.
 */
public final class AM {

    private static AppComponent sAppComponent;
    private static UserManager sUserManager;
    private static ImageManager sImageManager;

    private AM() {
    }

    public static void init(Application app) {
        // Assigned first, because ApiManager's constructor reaches back through AM.res() to this
        // component.
        sAppComponent = DaggerAppComponent.builder().appModule(new AppModule(app)).build();
        sUserManager = new UserManager(app);
        sImageManager = new ImageManager();
    }

    public static AppComponent app() {
        return sAppComponent;
    }

    public static ApiManager api() {
        return sAppComponent.getApiManager();
    }

    public static UserManager user() {
        return sUserManager;
    }

    public static ImageManager image() {
        return sImageManager;
    }

    public static Resources res() {
        return sAppComponent.getApp().getResources();
    }
}
