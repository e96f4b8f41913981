package com.obriza.yueding.feature.focus.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds ExtendCommissionActivity's fields and click handlers to views and clears them again in unbind().
 */
public class ExtendCommissionActivity_ViewBinding implements Unbinder {
  private ExtendCommissionActivity target;

  private View btnCommissionView;

  @UiThread
  public ExtendCommissionActivity_ViewBinding(ExtendCommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendCommissionActivity_ViewBinding(final ExtendCommissionActivity target, View source) {
    this.target = target;

    View view;
    target.commissionMoey = Utils.findRequiredViewAsType(source, R.id.commission_moey, "field 'commissionMoey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commission, "field 'btnCommission' and method 'onViewClicked'");
    target.btnCommission = Utils.castView(view, R.id.btn_commission, "field 'btnCommission'", TextView.class);
    btnCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendCommissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commissionMoey = null;
    target.btnCommission = null;
    target.toolbar = null;

    btnCommissionView.setOnClickListener(null);
    btnCommissionView = null;
  }
}
