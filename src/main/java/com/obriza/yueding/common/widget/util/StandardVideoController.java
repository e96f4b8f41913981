/*
 * A video controller overlay that puts a 56dp round, half-transparent dark button in the centre,
 * with text that switches between PLAY and PAUSE. A click runs togglePlay, which acts on the video
 * view from getVideoView and then sets the label from isPlaying. The label is also refreshed when
 * the controller is attached to a window and when its window becomes visible, so playback changes
 * made elsewhere appear only at those moments.
 */
package com.obriza.yueding.common.widget.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * 视频控制器：the cover picture (getThumb) with a round play/pause button in the middle. The
 * button pauses a playing video and resumes (or starts) a paused or stopped one.
 */
public class StandardVideoController extends BaseVideoController {

    private static final String PLAY = "\u25B6";
    private static final String PAUSE = "\u275A\u275A";

    private final TextView mBtnPlay;

    public StandardVideoController(Context context) {
        super(context);
        // 56dp converted to pixels and truncated: density 2.75 gives 154.
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        mBtnPlay = new TextView(context);
        mBtnPlay.setGravity(Gravity.CENTER);
        mBtnPlay.setTextColor(Color.WHITE);
        mBtnPlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        // Alpha 0x80 makes the black about half transparent.
        bg.setColor(0x80000000);
        mBtnPlay.setBackground(bg);
        mBtnPlay.setText(PLAY);
        mBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        addView(mBtnPlay, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
    }

    /** 封面图，shown under the button. */
    public ImageView getThumb() {
        return mThumb;
    }

    private void togglePlay() {
        IjkVideoView videoView = getVideoView();
        // With no video view bound, the click does nothing.
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.resume();
            // If resume() doesn't get the video playing, start() is tried as well.
            if (!videoView.isPlaying()) {
                videoView.start();
            }
        }
        // The label is read back from isPlaying rather than from the branch taken, so it shows the
        // state that was actually reached.
        updatePlayButton();
    }

    private void updatePlayButton() {
        IjkVideoView videoView = getVideoView();
        // A missing video view shows PLAY.
        mBtnPlay.setText(videoView != null && videoView.isPlaying() ? PAUSE : PLAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updatePlayButton();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only a change to visible refreshes the label; hiding the window leaves it as it is.
        if (visibility == View.VISIBLE) {
            updatePlayButton();
        }
    }
}
