/*
 * Shows a bottom sheet with two caller-labelled buttons and a close button over a dimmed activity,
 * and reports which of the two was tapped through PopupWindowListener. showMoreWindow inflates the
 * layout, builds a new PopupWindow sized to the content's measured height, sets the two labels and
 * wires the three buttons, each of which dismisses the sheet. A dismiss listener restores the
 * activity's alpha to 1. The sheet is placed relative to the anchor's on-screen position.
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
import android.widget.TextView;

import com.obriza.yueding.R;

public class PopupWindowList extends PopupWindow {

    private Activity mActivity;
    private LayoutInflater inflater = null;

    public PopupWindowList(Activity activity) {
        this.mActivity = activity;
        inflater = LayoutInflater.from(mActivity);
    }

    @SuppressLint("WrongConstant")
    public void showMoreWindow(View anchor, String first, String second, final PopupWindowListener windowListener) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.popup_map, null);

        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // UNSPECIFIED measure specs (0, 0) yield the layout's natural height, which is used as the
        // window height.
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        // The activity is dimmed to 0.4 while the sheet is built, before it is shown; the dismiss
        // listener below undoes it.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mActivity.getWindow().setAttributes(lp);

        TextView tvFirst = layout.findViewById(R.id.btn_first);
        TextView tvSecond =  layout.findViewById(R.id.btn_second);

        tvFirst.setText(first);
        tvSecond.setText(second);

        tvFirst.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // first() runs before dismiss, while the activity is still at 0.4 alpha; dismiss
                // then invokes the dismiss listener, which restores the alpha.
                windowListener.first();
                popupWindow.dismiss();
            }
        });

        tvSecond.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is reversed here: dismissing first restores alpha to 1 through the
                // dismiss listener, so second() runs with the sheet already closed.
                popupWindow.dismiss();
                windowListener.second();
            }
        });

        TextView tvClose = layout.findViewById(R.id.map_close);
        // Closing calls neither listener method.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });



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
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The y offset is minus the anchor's on-screen top, e.g. -600 for an anchor whose top is
        // at 600 px.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
    }

    public interface PopupWindowListener{
        public void first();
        public void second();
    }
}
