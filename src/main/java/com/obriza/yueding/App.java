package com.obriza.yueding;

import android.app.Application;

import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.framework.api.ApiLib;

/**
 * Builds the app's components before the first screen.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // AM is built first, before ApiLib and before any screen uses it.
        AM.init(this);
        ApiLib.init();
    }
}
