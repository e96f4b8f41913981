/*
 * Builds a centred alert entirely in code: a white rounded column with a title, the content, a
 * divider and a row of two equal buttons split by a 1px line, inside a transparent window 85% of
 * the screen wide. Each button click goes to its OnBtnClickL or falls back to dismiss(). show(),
 * dismiss() and superDismiss() share mIsDismissing and mDismissRunnable: dismiss() plays the exit
 * animation and posts the real close after its duration, and show() and superDismiss() remove any
 * pending close and clear the flag, so a reshow during the exit keeps the dialog open.
 */
package com.obriza.yueding.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 普通提示框：a centred dialog with a title (shown only once set), a content text and two buttons,
 * 取消 on the left and 确定 on the right. A button with a listener only calls it (the listener
 * dismisses the dialog when it should close); a button without one dismisses the dialog.
 * dismiss() plays the dismiss animation first, if one is set; superDismiss() closes at once.
 */
public class NormalDialog extends Dialog {

    private final LinearLayout mContentLayout;
    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final TextView mBtnLeft;
    private final TextView mBtnRight;

    private OnBtnClickL mOnBtnLeftClickL;
    private OnBtnClickL mOnBtnRightClickL;
    private BaseAnimator mShowAnim;
    private BaseAnimator mDismissAnim;
    /**
     * True from the start of the exit animation until the close runs; it stops a second dismiss()
     * from restarting the animation or posting a second close.
     */
    private boolean mIsDismissing;

    /**
     * Posted on mContentLayout by dismiss(); because the same instance is always used,
     * removeCallbacks can cancel a pending close.
     */
    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            superDismiss();
        }
    };

    public NormalDialog(Context context) {
        super(context);
        // Has to run before setContentView, because window features can't be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mContentLayout = new LinearLayout(context);
        mContentLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(6));
        mContentLayout.setBackground(bg);

        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(0xFF333333);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setPadding(dp(15), dp(18), dp(15), 0);
        // Hidden until title() is given non-empty text.
        mTvTitle.setVisibility(View.GONE);
        mContentLayout.addView(mTvTitle, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTvContent = new TextView(context);
        mTvContent.setTextColor(0xFF666666);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvContent.setGravity(Gravity.CENTER);
        mTvContent.setMinHeight(dp(60));
        mTvContent.setPadding(dp(15), dp(18), dp(15), dp(18));
        mContentLayout.addView(mTvContent, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        mContentLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout btnLayout = new LinearLayout(context);
        btnLayout.setOrientation(LinearLayout.HORIZONTAL);
        mBtnLeft = createButton(context, "取消", 0xFF666666);
        mBtnRight = createButton(context, "确定", 0xFF3F8AF7);
        View btnLine = new View(context);
        btnLine.setBackgroundColor(0xFFE5E5E5);
        // A width of 0 with weight 1 on both sides splits the row evenly between the two 45dp-high
        // buttons.
        btnLayout.addView(mBtnLeft, new LinearLayout.LayoutParams(0, dp(45), 1));
        btnLayout.addView(btnLine, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        btnLayout.addView(mBtnRight, new LinearLayout.LayoutParams(0, dp(45), 1));
        mContentLayout.addView(btnLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBtnLeftClickL != null) {
                    mOnBtnLeftClickL.onBtnClick();
                } else {
                    dismiss();
                }
            }
        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBtnRightClickL != null) {
                    mOnBtnRightClickL.onBtnClick();
                } else {
                    dismiss();
                }
            }
        });

        setContentView(mContentLayout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 85% of the display width, truncated: 1080px gives 918.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public NormalDialog title(String title) {
        mTvTitle.setText(title);
        // Null or empty text hides the title again.
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public NormalDialog content(String content) {
        mTvContent.setText(content);
        return this;
    }

    /** 显示动画，played on the dialog's content each time it shows. */
    public NormalDialog showAnim(BaseAnimator showAnim) {
        mShowAnim = showAnim;
        return this;
    }

    /** 消失动画，played by dismiss() before the dialog closes. */
    public NormalDialog dismissAnim(BaseAnimator dismissAnim) {
        mDismissAnim = dismissAnim;
        return this;
    }

    /** Listeners of the left (取消) and then the right (确定) button; missing ones dismiss. */
    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        // No arguments clear both listeners. One argument sets only the left button and leaves the
        // right one dismissing. Arguments after the second are ignored.
        mOnBtnLeftClickL = onBtnClickLs.length > 0 ? onBtnClickLs[0] : null;
        mOnBtnRightClickL = onBtnClickLs.length > 1 ? onBtnClickLs[1] : null;
    }

    @Override
    public void show() {
        // Cancels an exit still in progress: without this, a close posted by an earlier dismiss()
        // would shut the dialog that was just shown again.
        mIsDismissing = false;
        mContentLayout.removeCallbacks(mDismissRunnable);
        mContentLayout.clearAnimation();
        super.show();
        if (mShowAnim != null) {
            // The show animation runs after super.show(), so the content is attached when it
            // starts.
            mShowAnim.playOn(mContentLayout);
        }
    }

    /** Plays the dismiss animation, then closes; closes at once without one. */
    @Override
    public void dismiss() {
        // With no exit animation, or when the dialog isn't showing, there is nothing to play, so
        // it closes straight away.
        if (mDismissAnim == null || !isShowing()) {
            superDismiss();
            return;
        }
        // A repeated call during the exit animation is ignored, so only one close is posted.
        if (mIsDismissing) {
            return;
        }
        mIsDismissing = true;
        mDismissAnim.playOn(mContentLayout);
        // The close waits for the animator's duration, so the window goes away when the animation
        // ends: 300 ms with SlideBottomExit.
        mContentLayout.postDelayed(mDismissRunnable, mDismissAnim.getDuration());
    }

    /** Closes at once, without the dismiss animation. */
    public void superDismiss() {
        // Clearing the flag and removing the post here means that after any close, whether from
        // the runnable or a direct call, a later dismiss() starts fresh.
        mIsDismissing = false;
        mContentLayout.removeCallbacks(mDismissRunnable);
        mContentLayout.clearAnimation();
        super.dismiss();
    }

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 45dp at density 1.5 gives 68.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
