/*
 * Stand-in for PictureSelector 2.x's PictureConfig, written for this project because the library
 * is not served by any registry here (a device stand-in, see PictureSelector). Only the constants
 * the app uses.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** selectionMode: one item at most. */
    public static final int SINGLE = 1;
    /** selectionMode: up to maxSelectNum items. */
    public static final int MULTIPLE = 2;
    /** The request code the app uses for picks. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
