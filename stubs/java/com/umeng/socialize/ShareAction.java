/*
 * Stand-in of the Umeng share SDK (a share service that cannot be had here). open() shows no share
 * panel and reaches no platform: it shares the media on the first platform of the display list and
 * reports that share to the listener (onStart, then onResult). lastOpened() is not a member of the
 * SDK: it tells what was shared last, as the platform would have received it.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static ShareAction sLastOpened;

    private UMWeb mMedia;
    private SHARE_MEDIA[] mPlatforms = SHARE_MEDIA.values();
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        mMedia = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mPlatforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void open() {
        final SHARE_MEDIA platform = mPlatforms[0];
        sLastOpened = this;
        if (mListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            mListener.onStart(platform);
            if (mMedia == null) {
                mListener.onError(platform, new IllegalArgumentException("nothing to share"));
            } else {
                mListener.onResult(platform);
            }
        });
    }

    public static ShareAction lastOpened() {
        return sLastOpened;
    }

    public UMWeb getMedia() {
        return mMedia;
    }
}
