package com.obriza.yueding.framework.api;

import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.obriza.yueding.framework.api.dependencies.DaggerApiComponent;

/**
 * Holds the ApiComponent that the model components depend on; set up at the app's start.
 */
public class ApiLib {

    /**
     * Null until init() runs, and apiComponent() returns that null before then.
     */
    private static ApiComponent sApiComponent;

    public static void init() {
        // Each call builds a new component, so earlier singletons are not reused.
        sApiComponent = DaggerApiComponent.create();
    }

    public static ApiComponent apiComponent() {
        return sApiComponent;
    }
}
