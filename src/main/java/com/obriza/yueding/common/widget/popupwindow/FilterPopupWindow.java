/*
 * Builds a right-side filter panel over a dimmed activity. The user picks one option in each of
 * four groups (sort order, sex, age range, certification type), and the picks go to a caller's
 * callback on confirm. initPopupWindow inflates the layout and wires each option's click listener
 * to write a string code into one of four shared fields and to highlight only its own view within
 * its group; then it shows the window. The confirm button copies those fields into a FilterInfo
 * and calls FilterCallBack, while the reset button restores the default highlights and nulls the
 * fields. onDismiss, registered as the window's dismiss listener, undoes the dimming.
 */
package com.obriza.yueding.common.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obriza.yueding.R;

/**
 * Acts as its own dismiss listener, so every popup it creates restores the activity's alpha
 * through onDismiss.
 */
public class FilterPopupWindow implements PopupWindow.OnDismissListener {
    private Activity mActivity;
    LayoutInflater layoutInflater;
    /**
     * Replaced on every initPopupWindow call and set to null by the root-view touch handler, so it
     * refers to the latest shown window or to nothing.
     */
    PopupWindow popupWindow;

    public FilterPopupWindow(Activity activity) {
        this.mActivity = activity;
        layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public void onDismiss() {
        // Undoes the 0.5 dimming that initPopupWindow applies just before showing the window.
        backgroundAlpha(1f);
    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window, so the screen behind the popup looks dimmed;
        // the attributes must be written back with setAttributes for the change to take effect.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 创建并显示筛选弹窗
     */
    public void initPopupWindow(View view, final FilterCallBack filterCallBack) {
        // Each call inflates a new view and replaces popupWindow, so selection highlights and
        // field values start fresh.
        sortType = null;
        sex = null;
        age = null;
        authentication = null;
        // With a null parent the layout root's params are not applied; size comes from the
        // constructor below: wrap-content width (overridden later by setWidth), full height, and
        // focusable so the popup takes key events.
        final View popupWindowView = layoutInflater.inflate(R.layout.filter_popup, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置PopupWindow弹出和退出的动画
        popupWindow.setAnimationStyle(R.style.AnimationRightFade);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 综合排序
        final TextView filter_sex_credit = popupWindowView.findViewById(R.id.filter_sex_credit);
        final TextView filter_sex_grade = popupWindowView.findViewById(R.id.filter_sex_grade);
        final TextView filter_sex_nearby = popupWindowView.findViewById(R.id.filter_sex_nearby);
        filter_sex_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 + "" yields the string "0"; the three sort options write "0", "1" and "2", and
                // this group has no preset highlight, so sortType stays null unless one is tapped.
                sortType = 0 + "";
                filter_sex_credit.setSelected(true);
                filter_sex_grade.setSelected(false);
                filter_sex_nearby.setSelected(false);
            }
        });
        filter_sex_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = 1 + "";
                filter_sex_credit.setSelected(false);
                filter_sex_grade.setSelected(true);
                filter_sex_nearby.setSelected(false);
            }
        });
        filter_sex_nearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = 2 + "";
                filter_sex_credit.setSelected(false);
                filter_sex_grade.setSelected(false);
                filter_sex_nearby.setSelected(true);
            }
        });
        // 性别
        final TextView filter_sex = popupWindowView.findViewById(R.id.filter_sex);
        final TextView filter_sex_man = popupWindowView.findViewById(R.id.filter_sex_man);
        final TextView filter_sex_woman = popupWindowView.findViewById(R.id.filter_sex_woman);
        // Only the highlight is preset; sex stays null until an option is tapped, so confirming
        // without a tap sends null, while tapping this option sends "" and the other two send "0"
        // and "1".
        filter_sex.setSelected(true);  //默认选择第一项
        filter_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "";
                filter_sex.setSelected(true);
                filter_sex_man.setSelected(false);
                filter_sex_woman.setSelected(false);
            }
        });
        filter_sex_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "0";
                filter_sex.setSelected(false);
                filter_sex_man.setSelected(true);
                filter_sex_woman.setSelected(false);
            }
        });
        filter_sex_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "1";

                filter_sex.setSelected(false);
                filter_sex_man.setSelected(false);
                filter_sex_woman.setSelected(true);
            }
        });
        // 年龄段
        final TextView filter_age_buxian = popupWindowView.findViewById(R.id.filter_age_buxian);
        final TextView filter_age_eighteen = popupWindowView.findViewById(R.id.filter_age_eighteen);
        final TextView filter_age_core = popupWindowView.findViewById(R.id.filter_age_core);
        final TextView filter_age_thirty = popupWindowView.findViewById(R.id.filter_age_thirty);
        // As with sex, the preset highlight does not set age; this option writes "" and the other
        // three write "0", "1" and "2" in layout order.
        filter_age_buxian.setSelected(true);  //默认选择第一项
        filter_age_buxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                age = "";
                filter_age_buxian.setSelected(true);
                filter_age_eighteen.setSelected(false);
                filter_age_core.setSelected(false);
                filter_age_thirty.setSelected(false);
            }
        });
        filter_age_eighteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                age = "0";
                filter_age_buxian.setSelected(false);
                filter_age_eighteen.setSelected(true);
                filter_age_core.setSelected(false);
                filter_age_thirty.setSelected(false);
            }
        });
        filter_age_core.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                age = "1";
                filter_age_buxian.setSelected(false);
                filter_age_eighteen.setSelected(false);
                filter_age_core.setSelected(true);
                filter_age_thirty.setSelected(false);
            }
        });
        filter_age_thirty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                age = "2";
                filter_age_buxian.setSelected(false);
                filter_age_eighteen.setSelected(false);
                filter_age_core.setSelected(false);
                filter_age_thirty.setSelected(true);
            }
        });
        //认证类型
        final TextView filter_identity_buxian = popupWindowView.findViewById(R.id.filter_identity_buxian);
        final TextView filter_boss_identity = popupWindowView.findViewById(R.id.filter_boss_identity);
        final TextView filter_da_identity = popupWindowView.findViewById(R.id.filter_da_identity);
        final TextView filter_identity = popupWindowView.findViewById(R.id.filter_identity);
        // Here this option writes "" and the others write "1", "2" and "3"; this group has no "0"
        // code, and the field is null until a tap.
        filter_identity_buxian.setSelected(true);
        filter_identity_buxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authentication = "";
                filter_identity_buxian.setSelected(true);
                filter_boss_identity.setSelected(false);
                filter_da_identity.setSelected(false);
                filter_identity.setSelected(false);
            }
        });
        filter_boss_identity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authentication = "1";
                filter_identity_buxian.setSelected(false);
                filter_boss_identity.setSelected(true);
                filter_da_identity.setSelected(false);
                filter_identity.setSelected(false);
            }
        });
        filter_da_identity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authentication = "2";
                filter_identity_buxian.setSelected(false);
                filter_boss_identity.setSelected(false);
                filter_da_identity.setSelected(true);
                filter_identity.setSelected(false);
            }
        });
        filter_identity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authentication = "3";
                filter_identity_buxian.setSelected(false);
                filter_boss_identity.setSelected(false);
                filter_da_identity.setSelected(false);
                filter_identity.setSelected(true);
            }
        });
        //确定按钮
        final TextView filter_confirm = popupWindowView.findViewById(R.id.filter_confirm);
        final TextView filter_reset = popupWindowView.findViewById(R.id.filter_reset);
        filter_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Snapshots the four fields at tap time; each is null if its group was not tapped
                // since the window opened or was reset. The callback runs before dismiss, so the
                // activity is still dimmed while the caller handles the result.
                FilterInfo filterInfo = new FilterInfo();
                filterInfo.age = age;
                filterInfo.sex = sex;
                filterInfo.sortType = sortType;
                filterInfo.authentication = authentication;
                filterCallBack.Filter(filterInfo);
                popupWindow.dismiss();
            }
        });
        //重置按钮
        filter_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //排序方式重置
                filter_sex_credit.setSelected(false);
                filter_sex_grade.setSelected(false);
                filter_sex_nearby.setSelected(false);
                //性别全选
                filter_sex.setSelected(true);
                filter_sex_man.setSelected(false);
                filter_sex_woman.setSelected(false);
                //年龄不限
                filter_age_buxian.setSelected(true);
                filter_age_eighteen.setSelected(false);
                filter_age_core.setSelected(false);
                filter_age_thirty.setSelected(false);
                //认证不限
                filter_identity_buxian.setSelected(true);
                filter_boss_identity.setSelected(false);
                filter_da_identity.setSelected(false);
                filter_identity.setSelected(false);

                // Back to the state right after initPopupWindow, so a confirm now reports null for
                // every group.
                sortType = null;
                age = null;
                sex = null;
                authentication = null;
            }
        });

        // Dims before showing; the matching restore happens in onDismiss, which the next line
        // registers.
        backgroundAlpha(0.5f); //设置屏幕透明度
        popupWindow.setOnDismissListener(this);
        // Width is the screen width in pixels minus 300: on a 1080 px wide screen the panel is 780
        // px wide. It is shown against the right edge with a y offset of 500.
        popupWindow.setWidth(getScreenWidth(mActivity) - 300);
        popupWindow.showAtLocation(view, Gravity.RIGHT, 0, 500);
        // 点击其他地方消失
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch that reaches the root view's listener closes the window and clears the
                // reference; the null check keeps a later touch from acting on the cleared field.
                // Returning false leaves the event unconsumed.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
    }

    /**
     * Shared state: the option listeners write these, the confirm listener reads them, and
     * initPopupWindow and reset set them back to null.
     */
    String sortType = null;
    String sex = null;
    String age = null;
    String authentication = null;

    //获取屏幕的宽度
    public static int getScreenWidth(Context context) {
        // Reads the default display's metrics, so the result is that display's width in pixels as
        // getMetrics reports it.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Called once per confirm tap with a fresh FilterInfo; reset, back press and outside dismissal
     * do not call it.
     */
    public interface FilterCallBack {
        public void Filter(FilterInfo filterInfo);
    }

    /**
     * An inner (non-static) class, so instances are created through a FilterPopupWindow instance,
     * as the confirm listener does; the fields carry the string codes set by the option listeners.
     */
    public class FilterInfo {
        public String sortType;   //排序方式
        public String sex;        //性别
        public String age;        //年龄
        public String authentication; //认证类型
    }
}
