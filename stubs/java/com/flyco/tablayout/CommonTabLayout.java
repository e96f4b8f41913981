/*
 * Stand-in for FlycoTabLayout's CommonTabLayout, written for this project because the library is
 * not served by any registry here. Tabs are a row of clickable TextViews titled from the
 * CustomTabEntity list (with the entity's icons above the title when they are not 0). Given an
 * activity, a container id and fragments, it shows the current tab's fragment in that container.
 * Each tab can carry a count badge (showMsg / hideMsg / getMsgView). XML attributes are not read.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;

public class CommonTabLayout extends TabRow {

    public CommonTabLayout(Context context) {
        super(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty list gives a row with no tabs here, unlike the library's CommonTabLayout, which
     * throws IllegalStateException for a null or empty list.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        ArrayList<String> titles = new ArrayList<>();
        int[] selected = new int[tabEntitys.size()];
        int[] unselected = new int[tabEntitys.size()];
        for (int i = 0; i < tabEntitys.size(); i++) {
            CustomTabEntity entity = tabEntitys.get(i);
            titles.add(entity.getTabTitle());
            selected[i] = entity.getTabSelectedIcon();
            unselected[i] = entity.getTabUnselectedIcon();
        }
        buildTabs(titles, selected, unselected);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId,
                           ArrayList<Fragment> fragments) {
        setTabData(tabEntitys);
        setFragments(fa, containerViewId, fragments);
    }

    /** Shows num on the tab's badge (a dot when num is 0). */
    public void showMsg(int position, int num) {
        showBadge(position, num);
    }

    public void hideMsg(int position) {
        hideBadge(position);
    }

    /** Moves the tab's badge leftPadding dp sideways and bottomPadding dp down from its corner. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView badge = getMsgView(position);
        if (badge == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        badge.setTranslationX(leftPadding * density);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) badge.getLayoutParams();
        lp.topMargin = Math.max(0, (int) (bottomPadding * density));
        badge.setLayoutParams(lp);
    }

    /** The tab's badge, or null for a position without a tab. */
    public MsgView getMsgView(int position) {
        return badgeAt(position);
    }
}
