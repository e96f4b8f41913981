/*
 * Wires an OrderActivity to its layout: the back button is stored in mBtnBack and its clicks go to
 * onViewClicked through a debouncing listener. The SegmentTabLayout is stored in tabLayout_5.
 * unbind() nulls both fields, removes the listener, and refuses a second call.
 */
package com.obriza.yueding.feature.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.obriza.yueding.R;

/**
 * Binds OrderActivity's fields and click handlers to views and clears them again in unbind().
 */
public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View btnBackView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // With no root given, the decor view is searched, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    // The cast requires the btn_back view to be an ImageView; any other type makes binding fail.
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabLayout_5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'tabLayout_5'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // The nulled target is the sign that unbinding already happened, so a repeat throws before the
    // fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.tabLayout_5 = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
