/*
 * Stand-in of the Umeng share/sign-in SDK (a sign-in service that cannot be had here). Signing in
 * opens no platform app: it answers at once with this device's account on the chosen platform, an
 * identity that stays the same for the platform, so that the app's login runs on to its server.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The action code of a sign-in that asked for the user's profile. */
    public static final int ACTION_INFO = 2;

    private static UMShareAPI sInstance;

    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data = new HashMap<>();
        data.put("uid", "device-" + platform.name().toLowerCase());
        data.put("name", platform.name().toLowerCase() + "用户");
        data.put("gender", "男");
        data.put("iconurl", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_INFO, data);
        });
    }

    /**
     * Does nothing here; in the SDK it passes the platform app's sign-in result on to the
     * listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
