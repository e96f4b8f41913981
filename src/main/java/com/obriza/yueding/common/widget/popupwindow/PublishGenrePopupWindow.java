/*
 * Shows a genre list as a three-column grid in a focusable PopupWindow placed at the right of the
 * activity window, dims the activity while it is open, and reports the tapped item's occupation
 * string through Callback. Callers construct it with an Activity, call setCallback, then call
 * initPopupWindow with an anchor view and the list, which both builds and shows the window.
 * onDismiss restores full brightness however the window closes.
 */
package com.obriza.yueding.common.widget.popupwindow;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.OccupationBo;
import com.obriza.yueding.feature.mine.view.adapter.RequirementGenreSendAdapter;

import java.util.List;

public class PublishGenrePopupWindow implements PopupWindow.OnDismissListener {
    PopupWindow popupWindow;
    LayoutInflater layoutInflater;
    /**
     * Must be set before any genre is tapped, because the click handler calls it without a null
     * check.
     */
    Callback callback;
    private Activity mActivity;

    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }


    public PublishGenrePopupWindow(Activity activity) {
        mActivity = activity;
        layoutInflater = LayoutInflater.from(activity);
    }

    /**
     * Sets the alpha of the whole activity window, not of the popup: 0.5f dims everything behind
     * it and 1f undoes that.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void initPopupWindow(View view, List<OccupationBo.SecondBean> genres) {

        View popupWindowView = layoutInflater.inflate(R.layout.activity_requirement_genre, null);
        popupWindow = new PopupWindow(popupWindowView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, true);

        // An empty background lets the focusable PopupWindow close on outside touches and the back
        // key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 调暗背景，onDismiss 时恢复
        backgroundAlpha(0.5f);

        popupWindow.setOnDismissListener(this);
        // Overrides the WRAP_CONTENT width given above: a 1080-pixel-wide screen gives a 780-pixel
        // popup.
        popupWindow.setWidth(getScreenWidth(mActivity) - 300);
        RecyclerView genre_send = popupWindowView.findViewById(R.id.genre_send);
        genre_send.setLayoutManager(new GridLayoutManager(mActivity, 3));
        final RequirementGenreSendAdapter genreSendAdapter = new RequirementGenreSendAdapter(genres);
        genre_send.setAdapter(genreSendAdapter);
        genreSendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is stored in the adapter before the callback runs, and
                // notifyDataSetChanged afterwards rebinds every row.
                genreSendAdapter.setSelectItem(position);

                callback.onGenrePicked(genreSendAdapter.getData().get(position).getOccupation());
                genreSendAdapter.notifyDataSetChanged();
            }
        });

        // 在指定位置显示窗口
        popupWindow.showAtLocation(view, Gravity.RIGHT, 0, 500);
        // Touches that reach the inflated root view close the window and null the field; returning
        // false leaves the event unconsumed.
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });

    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onGenrePicked(String genre);
    }
}
