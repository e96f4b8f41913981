/*
 * Wires a Share2Activity to its layout: the constructor fills the toolbar and share image fields,
 * and sends clicks on the tv_share_wx view to onViewClicked through a debouncing listener. That
 * view is kept only so unbind() can detach the listener. unbind() clears both fields and the
 * listener, and throws if called a second time.
 */
package com.obriza.yueding.feature.mine.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds Share2Activity's fields and click handlers to views and clears them again in unbind().
 */
public class Share2Activity_ViewBinding implements Unbinder {
  private Share2Activity target;

  private View tvShareWxView;

  @UiThread
  public Share2Activity_ViewBinding(Share2Activity target) {
    // With no root given, the window's decor view is searched, so the content view has to be in
    // place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Share2Activity_ViewBinding(final Share2Activity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvShareWx = Utils.findRequiredViewAsType(source, R.id.iv_share_wx, "field 'mIvShareWx'", ImageView.class);
    // Only the click is bound here, so the view has no field on the activity and lives only in
    // tvShareWxView.
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClicked'");
    tvShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Share2Activity target = this.target;
    // The cleared target acts as the marker that unbind already ran, so a repeated call is
    // rejected before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvShareWx = null;

    tvShareWxView.setOnClickListener(null);
    tvShareWxView = null;
  }
}
