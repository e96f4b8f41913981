/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (1.x API shape). The library is not
 * served by any registry here, so this replacement was written for this project, with the members
 * the app calls on the layout.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Pull-up loading of the layout itself (the app leaves paging to its adapters). */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Shows the refreshing state and calls the listener; false when already refreshing. */
    boolean autoRefresh();

    /** Ends the refreshing state. */
    RefreshLayout finishRefresh();
}
