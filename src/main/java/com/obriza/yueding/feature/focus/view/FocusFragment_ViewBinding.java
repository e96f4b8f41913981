/*
 * Finds the RecyclerView and SmartRefreshLayout in the inflated view and assigns them to the
 * fragment's fields. findRequiredViewAsType fails if either id is absent or has another type.
 * unbind nulls both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.obriza.yueding.feature.focus.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obriza.yueding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FocusFragment_ViewBinding implements Unbinder {
  private FocusFragment target;

  @UiThread
  public FocusFragment_ViewBinding(FocusFragment target, View source) {
    this.target = target;

    target.rvFoucs = Utils.findRequiredViewAsType(source, R.id.rv_foucs, "field 'rvFoucs'", RecyclerView.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFoucs = null;
    target.mSmartRefesh = null;
  }
}
