/*
 * Wires a ShareActivity to its layout: the constructor finds the toolbar and the WeChat share
 * image and stores them in the activity's fields. It also hooks the copy button to onViewClicked
 * through a debouncing listener, and keeps that button so unbind() can detach the listener later.
 * Call unbind() once, after binding; a second call throws.
 */
package com.obriza.yueding.feature.mine.view;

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
 * Binds ShareActivity's fields and click handlers to views and clears them again in unbind().
 */
public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View btnCopyView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvShareWx = Utils.findRequiredViewAsType(source, R.id.iv_share_wx, "field 'mIvShareWx'", ImageView.class);
    // The button is only wanted for its click, so it gets no field on the activity; the binding
    // keeps it in btnCopyView for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    btnCopyView = view;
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
    ShareActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails at once instead of touching
    // views that were already let go.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvShareWx = null;

    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
