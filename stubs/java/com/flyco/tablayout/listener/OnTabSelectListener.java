/*
 * Stand-in for FlycoTabLayout's tab listener, written for this project because the library is not
 * served by any registry here. A tab click reports the tab to onTabSelect, or to onTabReselect when
 * the tab was already the current one.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
