/*
 * Stand-in for FlycoTabLayout's UnreadMsgUtils, written for this project because the library is not
 * served by any registry here. show() puts a count (or a dot for 0) on a MsgView; setSize() sets
 * the badge's width and height in pixels.
 */
package com.flyco.tablayout.utils;

import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.widget.MsgView;

public class UnreadMsgUtils {

    /** Shows the badge: num > 0 as a count ("99+" above 99), otherwise as a small dot. */
    public static void show(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        float density = msgView.getResources().getDisplayMetrics().density;
        msgView.setVisibility(View.VISIBLE);
        if (num <= 0) {
            msgView.setText("");
            setSize(msgView, (int) (8 * density));
            return;
        }
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
        int pad = (int) (4 * density);
        msgView.setPadding(pad, 0, pad, 0);
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        if (lp != null) {
            lp.height = (int) (16 * density);
            lp.width = num < 10 ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            msgView.setLayoutParams(lp);
        }
    }

    /** Makes the badge size x size pixels. */
    public static void setSize(MsgView msgView, int size) {
        if (msgView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(size, size);
        } else {
            lp.width = size;
            lp.height = size;
        }
        msgView.setPadding(0, 0, 0, 0);
        msgView.setLayoutParams(lp);
    }
}
