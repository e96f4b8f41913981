/*
 * Looks up the account screen's toolbar, four amount text views and three buttons in a view tree,
 * stores the toolbar and text views in the activity, and routes all three button clicks to its
 * onViewClicked(View). The buttons are kept here only so unbind() can detach their listeners.
 * unbind() may run once, after binding.
 */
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
 * Binds MeAccountActivity's fields and click handlers to views and clears them again in unbind().
 */
public class MeAccountActivity_ViewBinding implements Unbinder {
  private MeAccountActivity target;

  /**
   * Held only so unbind() can clear their listeners; the activity keeps no field for any of the
   * three buttons.
   */
  private View btnAccountCreditView;
  private View btnAccountServiceView;
  private View btnAccountCouponView;

  @UiThread
  public MeAccountActivity_ViewBinding(MeAccountActivity target) {
    // Searches the window's decor view, so every id is looked up in the whole activity layout and
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeAccountActivity_ViewBinding(final MeAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvAccountTotal = Utils.findRequiredViewAsType(source, R.id.tv_account_total, "field 'mTvAccountTotal'", TextView.class);
    target.mTvAccountFrozen = Utils.findRequiredViewAsType(source, R.id.tv_account_frozen, "field 'mTvAccountFrozen'", TextView.class);
    target.mTvAccountCredit = Utils.findRequiredViewAsType(source, R.id.tv_account_credit, "field 'mTvAccountCredit'", TextView.class);
    target.mTvAccountService = Utils.findRequiredViewAsType(source, R.id.tv_account_service, "field 'mTvAccountService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_account_credit, "method 'onViewClicked'");
    btnAccountCreditView = view;
    // Drops further clicks on any debounced view until the re-enable posted to the clicked view
    // runs, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_service, "method 'onViewClicked'");
    btnAccountServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_coupon, "method 'onViewClicked'");
    btnAccountCouponView = view;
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
    MeAccountActivity target = this.target;
    // A second unbind() throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvAccountTotal = null;
    target.mTvAccountFrozen = null;
    target.mTvAccountCredit = null;
    target.mTvAccountService = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // classes.
    btnAccountCreditView.setOnClickListener(null);
    btnAccountCreditView = null;
    btnAccountServiceView.setOnClickListener(null);
    btnAccountServiceView = null;
    btnAccountCouponView.setOnClickListener(null);
    btnAccountCouponView = null;
  }
}
