/*
 * Stand-in of the Umeng share SDK (a share service that cannot be had here): an image to share.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String mUrl;

    public UMImage(Context context, String url) {
        mUrl = url;
    }
}
