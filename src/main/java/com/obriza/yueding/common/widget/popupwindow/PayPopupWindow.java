/*
 * Shows a bottom payment-password sheet over a dimmed activity and passes a completed
 * six-character password to the caller. showMoreWindow inflates the layout, builds a fresh
 * PopupWindow sized to the content's measured height, and sets the title. It then wires the
 * password field, a text button and an exit icon, each of which can dismiss the window. The
 * dismiss listener restores the activity's alpha to 1. Each call creates its own window and keeps
 * nothing between calls; the window shown is that local one, not this PopupWindow instance.
 */
package com.obriza.yueding.common.widget.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obriza.yueding.R;
import com.ixrefen.framework.widget.PasswordEditText;

public class PayPopupWindow extends PopupWindow {

    private Activity mActivity;
    private LayoutInflater inflater = null;

    public PayPopupWindow(Activity activity) {
        this.mActivity = activity;
        inflater = LayoutInflater.from(mActivity);
    }

    @SuppressLint("WrongConstant")
    public void showMoreWindow(View anchor, String title, final PopupWindowListener windowListener) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.pay_popup, null);

        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Measuring with 0 for both specs (UNSPECIFIED) gives the content's natural height, which
        // becomes the window height, so the sheet is as tall as its layout rather than the full
        // screen.
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        // Dims the whole activity to 0.4 alpha as soon as the sheet is built; onDismiss below sets
        // it back to 1.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mActivity.getWindow().setAttributes(lp);

        final PasswordEditText pay_passWord = (PasswordEditText) layout.findViewById(R.id.pay_passWord);
        TextView pay_title = (TextView) layout.findViewById(R.id.pay_title);
        pay_title.setText(title);
        pay_passWord.setPasswordEditTextListener(new PasswordEditText.PasswordEditTextListener() {
            @Override
            public void password(String passWord) {
                // Only a non-empty six-character password reaches the caller: "12345" is ignored
                // and the sheet stays open, while "123456" is passed on and the sheet closes.
                if (!TextUtils.isEmpty(passWord) && passWord.length() == 6) {
                    windowListener.payPassWord(passWord);
                    popupWindow.dismiss();
                }
            }
        });

        // This text button only closes the sheet; the caller's listener is not called.
        TextView pay_wangji = (TextView) layout.findViewById(R.id.pay_wangji);
        pay_wangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        ImageView btn_pay_exit = (ImageView) layout.findViewById(R.id.btn_pay_exit);
        btn_pay_exit.setOnClickListener(new View.OnClickListener() {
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
        // The y offset is the negated on-screen top of the anchor: an anchor whose top is at 800
        // px gives -800.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
    }

    public interface PopupWindowListener{
        public void payPassWord(String passWord);
    }
}
