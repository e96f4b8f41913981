/*
 * Wraps a progress-bar popup that the caller builds, shows, updates and dismisses in separate
 * steps. showMoreWindow inflates the layout, creates the inner PopupWindow and keeps it and the
 * progress bar in fields without showing anything. setShow places the window at the left edge,
 * vertically centred, and setProgress forwards values to the bar. dismiss closes the inner window,
 * whose listener restores the activity's alpha.
 */
package com.obriza.yueding.common.widget.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.obriza.yueding.R;

/**
 * Call showMoreWindow before setShow, dismiss or setProgress. Those use popupWindow and progressBar,
 * which only it sets.
 */
public class PopupWindowProgress extends PopupWindow {

    private Activity mActivity;
    private LayoutInflater inflater = null;
    /**
     * Replaced on every showMoreWindow call, so setShow, dismiss and setProgress act on the most
     * recently built window and bar.
     */
    PopupWindow popupWindow;
    BGAProgressBar progressBar;
    private int[] color = {
            R.color.alpha_gray
    };

    public PopupWindowProgress(Activity activity) {
        this.mActivity = activity;
        inflater = LayoutInflater.from(mActivity);
    }

    @SuppressLint("WrongConstant")
    public void showMoreWindow() {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.popup_progress, null);

        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        // The activity dims here, when the window is built, not when setShow displays it; alpha
        // returns to 1 only when the inner window is dismissed.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mActivity.getWindow().setAttributes(lp);

        progressBar = layout.findViewById(R.id.circle_progress_bar3);

        // 设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置包括虚拟按键的情况下可点击其他区域消失
        popupWindow.setOutsideTouchable(true);
        // 设置 弹出和关闭动画
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        // 剪切掉超出的部分，这样显示超出屏幕外部的多余内容就不会出现了
        popupWindow.setClippingEnabled(true);
        // 监听关闭
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().setAttributes(lp);
            }
        });
    }

    public void setShow(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, 0);
    }

    @Override
    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setProgress(float progress) {
        // The cast truncates toward zero: 42.9 becomes 42.
        progressBar.setProgress((int) progress);
    }
}
