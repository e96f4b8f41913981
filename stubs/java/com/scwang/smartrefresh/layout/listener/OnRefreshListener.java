/*
 * Stand-in for SmartRefreshLayout's OnRefreshListener (1.x API shape). The library is not served by
 * any registry here, so this replacement was written for this project.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
