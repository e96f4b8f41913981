/*
 * Stand-in for dkplayer's BaseVideoController, written for this project because the library is not
 * served by any registry here (a device stand-in, see IjkVideoView). A FrameLayout shown over the
 * video area. It starts with one child, mThumb (an ImageView filling it, for a cover picture);
 * a subclass adds its own views over it with setControllerLayout(layoutId) or
 * setControllerView(view), or plain addView, and reaches the player with getVideoView().
 */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.player.IjkVideoView;

public abstract class BaseVideoController extends FrameLayout {
    /** Cover picture, under the controller's own views. */
    protected final ImageView mThumb;
    /** The view set by setControllerLayout/setControllerView, or null. */
    protected View mControllerView;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Inflates the layout over the thumb (replacing an earlier controller view) and returns it. */
    protected View setControllerLayout(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        setControllerView(view);
        return view;
    }

    /** Shows the view over the thumb, filling the controller, replacing an earlier one. */
    protected void setControllerView(View view) {
        if (mControllerView != null) {
            removeView(mControllerView);
        }
        mControllerView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** The IjkVideoView this controller was set on, or null before setVideoController. */
    protected IjkVideoView getVideoView() {
        ViewParent parent = getParent();
        return parent instanceof IjkVideoView ? (IjkVideoView) parent : null;
    }
}
