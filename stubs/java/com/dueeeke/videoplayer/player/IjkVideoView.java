/*
 * Stand-in for dkplayer's IjkVideoView, written for this project because the library (and
 * ijkplayer's native decoder) is not served by any registry here. A device stand-in with no
 * decoding: a black FrameLayout that shows the controller view set on it and keeps the URL;
 * start()/pause()/resume()/release() move it between idle, playing and paused. With a
 * PlayerConfig built with addToPlayerManager(), starting it releases the managed view that played
 * before.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import java.lang.ref.WeakReference;

public class IjkVideoView extends FrameLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;

    private static WeakReference<IjkVideoView> sManaged;

    private String mUrl;
    private PlayerConfig mConfig = new PlayerConfig.Builder().build();
    private IjkPlayer mPlayer;
    private BaseVideoController mController;
    private int mState = STATE_IDLE;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayerConfig(PlayerConfig config) {
        mConfig = config != null ? config : new PlayerConfig.Builder().build();
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** Not called by the app; tells which URL the view holds. */
    public String getUrl() {
        return mUrl;
    }

    /** Shows the controller's view over the (blank) video area, replacing an earlier one. */
    public void setVideoController(BaseVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Starts "playing" the URL; does nothing without a URL. */
    public void start() {
        if (TextUtils.isEmpty(mUrl) || mState == STATE_PLAYING) {
            return;
        }
        if (mPlayer == null) {
            mPlayer = mConfig.mPlayer != null ? mConfig.mPlayer : new IjkPlayer(getContext());
            mPlayer.setOptions();
        }
        if (mConfig.addToPlayerManager) {
            IjkVideoView previous = sManaged != null ? sManaged.get() : null;
            if (previous != null && previous != this) {
                previous.release();
            }
            sManaged = new WeakReference<>(this);
        }
        // Only the state and keep-screen-on change; unlike the library's view, no media is opened
        // or decoded.
        mState = STATE_PLAYING;
        setKeepScreenOn(true);
    }

    public void pause() {
        if (mState == STATE_PLAYING) {
            mState = STATE_PAUSED;
            setKeepScreenOn(false);
        }
    }

    /** Goes on playing after pause(); does nothing in other states. */
    public void resume() {
        if (mState == STATE_PAUSED) {
            mState = STATE_PLAYING;
            setKeepScreenOn(true);
        }
    }

    /** Drops the player; start() may be called again later. */
    public void release() {
        mPlayer = null;
        mState = STATE_IDLE;
        setKeepScreenOn(false);
        if (sManaged != null && sManaged.get() == this) {
            sManaged = null;
        }
    }

    /** Not called by the app; true between start()/resume() and pause()/release(). */
    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    /** The stand-in has no full screen mode to leave, so back is never consumed. */
    public boolean onBackPressed() {
        return false;
    }
}
