/*
 * Shows toasts on the Application context from AM.app(), so AM.init must have run before any call.
 */
package com.ixrefen.framework.utils;

import android.widget.Toast;

import com.ixrefen.framework.framework.AM;

/**
 * Toasts.
 */
public class T {

    public static void showShort(CharSequence msg) {
        Toast.makeText(AM.app().getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence msg) {
        Toast.makeText(AM.app().getApp(), msg, Toast.LENGTH_LONG).show();
    }
}
