package com.ixrefen.framework.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The views a list shows in place of its rows: empty, or the error that kept it from loading.
 */
public class EmptyView {

    private final ViewGroup mParent;

    public EmptyView(ViewGroup parent) {
        mParent = parent;
    }

    public View getEmptyView() {
        return getEmptyView("暂无数据");
    }

    public View getEmptyView(CharSequence text) {
        // A new TextView on each call, so every list gets its own. It fills the parent.
        TextView view = new TextView(mParent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        // The padding of 48 is in pixels, not dp.
        view.setPadding(0, 48, 0, 48);
        view.setText(text);
        return view;
    }

    /**
     * An error view looks the same as the empty view, with the error as its text.
     */
    public View getErrorView(CharSequence error) {
        return getEmptyView(error);
    }
}
