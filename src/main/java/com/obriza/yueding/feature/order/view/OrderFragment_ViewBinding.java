package com.obriza.yueding.feature.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obriza.yueding.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds OrderFragment's views from the inflated layout; each lookup throws if the id is missing or
 * the view has a different type.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.mTvOrderShow = Utils.findRequiredViewAsType(source, R.id.tv_order_show, "field 'mTvOrderShow'", TextView.class);
    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
    target.mRvPublishRating = Utils.findRequiredViewAsType(source, R.id.rv_publish_rating, "field 'mRvPublishRating'", RecyclerView.class);
    target.mRgpAll = Utils.findRequiredViewAsType(source, R.id.rgp_all, "field 'mRgpAll'", RadioGroup.class);
    target.mTabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'mTabMenu'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind() is treated as a programming error rather than ignored, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected after the fragment's view is destroyed;
    // touching them afterwards yields null.
    target.mTvOrderShow = null;
    target.mRvOrder = null;
    target.mSmartRefesh = null;
    target.mRvPublishRating = null;
    target.mRgpAll = null;
    target.mTabMenu = null;
  }
}
