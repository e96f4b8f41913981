/*
 * Stand-in for FlycoTabLayout's SlidingTabLayout, written for this project because the library is
 * not served by any registry here. setViewPager gives the ViewPager an adapter over the fragments
 * (through the activity's support FragmentManager) and lays the titles out as a row of clickable
 * TextViews: a click switches the pager's page, and paging moves the current tab. XML attributes
 * are not read.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;

public class SlidingTabLayout extends TabRow {
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context) {
        super(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager vp, final String[] titles, FragmentActivity fa,
                             final ArrayList<Fragment> fragments) {
        mViewPager = vp;
        // Titles are not checked against the page count; the library throws IllegalStateException
        // when they differ or are empty.
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        buildTabs(Arrays.asList(titles), null, null);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mViewPager != null && position < getTabCount()) {
                    setCurrentTab(position);
                }
            }
        });
        setCurrentTab(vp.getCurrentItem());
    }

    @Override
    void onCurrentTabChanged(int position) {
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }
    }
}
