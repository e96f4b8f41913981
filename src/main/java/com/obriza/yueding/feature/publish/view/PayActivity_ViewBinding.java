/*
 * Finds PayActivity's toolbar, amount text and two check boxes under a root view and sends clicks
 * on the two payment rows and the pay button to onViewClicked(View). It keeps those three views so
 * unbind() can detach their listeners later. Create it only after the content view is set. Call
 * unbind() only once, because a second call throws.
 */
package com.obriza.yueding.feature.publish.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds PayActivity's fields and click handlers to views and clears them again in unbind().
 */
public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View layoutAlibbView;
  private View layoutWeichatView;
  private View btnPayView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run; otherwise
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is absent from the root or the view
    // has a different type. A missing view therefore fails right away instead of causing a null
    // later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mCheckAlibb = Utils.findRequiredViewAsType(source, R.id.check_alibb, "field 'mCheckAlibb'", CheckBox.class);
    target.mCheckWeichat = Utils.findRequiredViewAsType(source, R.id.check_weichat, "field 'mCheckWeichat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_alibb, "method 'onViewClicked'");
    layoutAlibbView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on a row or on pay reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three targets share one handler and pass the clicked view, so onViewClicked has to
        // tell the rows and the pay button apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_weichat, "method 'onViewClicked'");
    layoutWeichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // this.target is cleared before anything else, so any later unbind() call stops here instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvPayMoney = null;
    target.mCheckAlibb = null;
    target.mCheckWeichat = null;

    // Removing each listener drops the anonymous class that holds target, so the kept views no
    // longer reach the activity once these references are cleared.
    layoutAlibbView.setOnClickListener(null);
    layoutAlibbView = null;
    layoutWeichatView.setOnClickListener(null);
    layoutWeichatView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
