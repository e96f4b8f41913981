/*
 * Writes debug and error lines under one fixed tag, with each argument appended after the message.
 */
package com.ixrefen.framework.utils.logger;

import android.util.Log;

/**
 * Log lines under one tag; the arguments follow the message.
 */
public class Logger {

    private static final String TAG = "yueding";

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    private static String format(String message, Object... args) {
        if (args.length == 0) {
            return message;
        }
        // Each argument gets a leading space; for example, ("user", 5, null) gives "user 5 null".
        StringBuilder builder = new StringBuilder(message);
        for (Object arg : args) {
            builder.append(' ').append(arg);
        }
        return builder.toString();
    }
}
