/*
 * Part of the FlycoTabLayout stand-in, written for this project because the library is not served
 * by any registry here. Not a class of the original library: the shared body of CommonTabLayout,
 * SegmentTabLayout and SlidingTabLayout. It lays the tabs out as a row of clickable TextViews,
 * draws a line under the current tab, keeps one badge (MsgView) per tab, and, when it was given
 * fragments, shows the current tab's fragment in the container through the activity's support
 * FragmentManager (all added once, then shown/hidden).
 */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab text, indicator and badge colours are fixed here, and so is the 2 dp indicator height drawn
 * in onDraw. FlycoTabLayout's tab layouts let an app set these through attributes or setters such
 * as setTextSelectColor and setIndicatorColor, which this class does not have.
 */
abstract class TabRow extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFFFF4B28;
    private static final int NORMAL_COLOR = 0xFF666666;

    private final ArrayList<TextView> mTabs = new ArrayList<>();
    private final ArrayList<MsgView> mBadges = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] mSelectedIcons;
    private int[] mUnselectedIcons;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    private FragmentManager mFragmentManager;
    private List<Fragment> mFragments;

    TabRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mIndicatorPaint.setColor(SELECTED_COLOR);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** Makes the tab the current one (and shows its fragment) without calling the listener. */
    public void setCurrentTab(int currentTab) {
        if (currentTab < 0 || currentTab >= mTabs.size()) {
            return;
        }
        mCurrentTab = currentTab;
        updateTabs();
        showCurrentFragment();
        onCurrentTabChanged(currentTab);
    }

    /** Hook for SlidingTabLayout, which also moves its ViewPager. */
    void onCurrentTabChanged(int position) {
    }

    int getTabCount() {
        return mTabs.size();
    }

    /** Rebuilds the row. Icons may be null (text-only tabs); an icon id of 0 means no icon. */
    void buildTabs(List<String> titles, int[] selectedIcons, int[] unselectedIcons) {
        removeAllViews();
        mTabs.clear();
        mBadges.clear();
        mSelectedIcons = selectedIcons;
        mUnselectedIcons = unselectedIcons;
        float density = getResources().getDisplayMetrics().density;
        ColorStateList colors = new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{SELECTED_COLOR, NORMAL_COLOR});
        for (int i = 0; i < titles.size(); i++) {
            FrameLayout cell = new FrameLayout(getContext());
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            tab.setTextColor(colors);
            tab.setSingleLine(true);
            int pad = (int) (8 * density);
            tab.setPadding(pad, pad, pad, pad);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            cell.addView(tab, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            MsgView badge = new MsgView(getContext());
            badge.setVisibility(GONE);
            FrameLayout.LayoutParams badgeLp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.RIGHT);
            badgeLp.topMargin = (int) (2 * density);
            badgeLp.rightMargin = (int) (4 * density);
            cell.addView(badge, badgeLp);

            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mTabs.add(tab);
            mBadges.add(badge);
        }
        if (mCurrentTab >= mTabs.size()) {
            mCurrentTab = 0;
        }
        updateTabs();
    }

    /** Takes the fragments shown by the tabs: adds them all to the container, shows the current. */
    void setFragments(FragmentActivity activity, int containerId, List<Fragment> fragments) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (mFragments != null && mFragmentManager == fm) {
            for (Fragment old : mFragments) {
                // Added by the previous call (that transaction runs before this one).
                if (!fragments.contains(old)) {
                    ft.remove(old);
                }
            }
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (!f.isAdded()) {
                ft.add(containerId, f);
            }
            if (i == mCurrentTab) {
                ft.show(f);
            } else {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
        mFragmentManager = fm;
        mFragments = new ArrayList<>(fragments);
    }

    private void showCurrentFragment() {
        if (mFragmentManager == null || mFragments == null || mFragmentManager.isDestroyed()) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment f = mFragments.get(i);
            if (i == mCurrentTab) {
                ft.show(f);
            } else {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    private void onTabClick(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
        } else {
            setCurrentTab(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        }
    }

    private void updateTabs() {
        for (int i = 0; i < mTabs.size(); i++) {
            TextView tab = mTabs.get(i);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            int[] icons = selected ? mSelectedIcons : mUnselectedIcons;
            int icon = icons != null && i < icons.length ? icons[i] : 0;
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        invalidate();
    }

    MsgView badgeAt(int position) {
        return position >= 0 && position < mBadges.size() ? mBadges.get(position) : null;
    }

    void showBadge(int position, int num) {
        UnreadMsgUtils.show(badgeAt(position), num);
    }

    void hideBadge(int position) {
        MsgView badge = badgeAt(position);
        if (badge != null) {
            badge.setVisibility(GONE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCurrentTab < 0 || mCurrentTab >= getChildCount()) {
            return;
        }
        View cell = getChildAt(mCurrentTab);
        float h = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(cell.getLeft(), getHeight() - h, cell.getRight(), getHeight(), mIndicatorPaint);
    }
}
