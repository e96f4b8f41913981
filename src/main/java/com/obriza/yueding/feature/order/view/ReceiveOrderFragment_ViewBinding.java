package com.obriza.yueding.feature.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obriza.yueding.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the tab layout, list and refresh layout of ReceiveOrderFragment; a missing or mistyped
 * view throws at bind time.
 */
public class ReceiveOrderFragment_ViewBinding implements Unbinder {
  private ReceiveOrderFragment target;

  @UiThread
  public ReceiveOrderFragment_ViewBinding(ReceiveOrderFragment target, View source) {
    this.target = target;

    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    target.rvReceiveOrder = Utils.findRequiredViewAsType(source, R.id.rv_receive_order, "field 'rvReceiveOrder'", RecyclerView.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveOrderFragment target = this.target;
    // Unbinding twice throws, so the owner must call unbind() exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl6 = null;
    target.rvReceiveOrder = null;
    target.mSmartRefesh = null;
  }
}
