/*
 * Wraps the app's private SharedPreferences file. put picks the typed setter from the value's
 * class, and get picks the typed getter from the default's class. A value must therefore be read
 * with a default of the same type it was written with.
 */
package com.ixrefen.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences; a value is read back in the type of its default.
 */
public class SPUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        // Goes through the application context, so every caller reaches the same file.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Anything else, null included, is stored as its String.valueOf text; for example,
            // null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, while later reads in this process already see
        // the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A default of any other type is cast to String, so a Double default, for example, throws
        // ClassCastException.
        return sp.getString(key, (String) defaultValue);
    }
}
