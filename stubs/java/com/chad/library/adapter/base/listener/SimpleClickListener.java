/*
 * Stand-in for BaseRecyclerViewAdapterHelper's SimpleClickListener (2.x API shape). The library is
 * not served by any registry here, so this replacement was written for this project. The app only
 * uses its TAG as a log tag; clicks are dispatched by BaseQuickAdapter and BaseViewHolder.
 */
package com.chad.library.adapter.base.listener;

public abstract class SimpleClickListener {

    public static final String TAG = "SimpleClickListener";
}
