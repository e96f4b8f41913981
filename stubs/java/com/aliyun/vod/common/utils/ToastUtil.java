/*
 * Stand-in for the Aliyun VOD SDK's ToastUtil, written for this project because the SDK is not
 * served by any registry here. Shows a short Toast.
 */
package com.aliyun.vod.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                message, Toast.LENGTH_SHORT).show();
    }
}
