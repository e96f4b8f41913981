/*
 * Binds FragmentPublishDemand's recycler view and refresh layout from a source view, and clears
 * them again. The constructor looks up each id and fails if a view is missing or has another type.
 * unbind sets both fields to null and may run only once.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obriza.yueding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentPublishDemand_ViewBinding implements Unbinder {
  private FragmentPublishDemand target;

  @UiThread
  public FragmentPublishDemand_ViewBinding(FragmentPublishDemand target, View source) {
    this.target = target;

    target.mRvPublishDemand = Utils.findRequiredViewAsType(source, R.id.rv_publish_demand, "field 'mRvPublishDemand'", RecyclerView.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPublishDemand target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPublishDemand = null;
    target.mSmartRefesh = null;
  }
}
