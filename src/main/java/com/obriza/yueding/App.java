package com.obriza.yueding;

import android.app.Application;

import com.ixrefen.framework.framework.AM;

/**
 * Builds the app's components before the first screen.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AM.init(this);
    }
}
