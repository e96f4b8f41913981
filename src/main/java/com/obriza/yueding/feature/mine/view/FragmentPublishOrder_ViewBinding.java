/*
 * Binds the fragment's five layout views to its fields from a given root view and clears them
 * again on unbind. Each lookup is required, so a view that is absent or of another type fails the
 * binding at once rather than leaving a field null. After unbind the fields are null, and a second
 * unbind throws IllegalStateException because the target has already been dropped.
 */
package com.obriza.yueding.feature.mine.view;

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

public class FragmentPublishOrder_ViewBinding implements Unbinder {
  private FragmentPublishOrder target;

  @UiThread
  public FragmentPublishOrder_ViewBinding(FragmentPublishOrder target, View source) {
    this.target = target;

    target.mRvPublishOrder = Utils.findRequiredViewAsType(source, R.id.rv_publish_order, "field 'mRvPublishOrder'", RecyclerView.class);
    target.mBtnRadioPublish = Utils.findRequiredViewAsType(source, R.id.btn_radio_publish, "field 'mBtnRadioPublish'", RadioGroup.class);
    target.mTvOrderShow = Utils.findRequiredViewAsType(source, R.id.tv_order_show, "field 'mTvOrderShow'", TextView.class);
    target.mTabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'mTabMenu'", CommonTabLayout.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPublishOrder target = this.target;
    // The target being null marks that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPublishOrder = null;
    target.mBtnRadioPublish = null;
    target.mTvOrderShow = null;
    target.mTabMenu = null;
    target.mSmartRefesh = null;
  }
}
