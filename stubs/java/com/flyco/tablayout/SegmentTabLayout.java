/*
 * Stand-in for FlycoTabLayout's SegmentTabLayout, written for this project because the library is
 * not served by any registry here. Tabs are a row of clickable TextViews titled from a String[];
 * given an activity, a container id and fragments, it shows the current tab's fragment in that
 * container. showDot puts a small dot badge on a tab, hideMsg takes it away. XML attributes are
 * not read.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;

public class SegmentTabLayout extends TabRow {

    public SegmentTabLayout(Context context) {
        super(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId,
                           ArrayList<Fragment> fragments) {
        // Empty titles give no tabs here; the library throws IllegalStateException for them.
        buildTabs(Arrays.asList(titles), null, null);
        setFragments(fa, containerViewId, fragments);
    }

    /** Shows a dot (a badge without a count) on the tab. */
    public void showDot(int position) {
        showBadge(position, 0);
    }

    public void hideMsg(int position) {
        hideBadge(position);
    }
}
