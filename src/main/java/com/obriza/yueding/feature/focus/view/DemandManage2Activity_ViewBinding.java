package com.obriza.yueding.feature.focus.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriza.yueding.R;

/**
 * Binds DemandManage2Activity's fields to views and clears them again in unbind().
 */
public class DemandManage2Activity_ViewBinding implements Unbinder {
  private DemandManage2Activity target;

  @UiThread
  public DemandManage2Activity_ViewBinding(DemandManage2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandManage2Activity_ViewBinding(final DemandManage2Activity target, View source) {
    this.target = target;

    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvTeam'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandManage2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefesh = null;
    target.rvTeam = null;
    target.toolbar = null;
  }
}
