/*
 * Looks up a MyCreditActivity's toolbar, two text views and two clickable layouts and stores them
 * in its fields. Clicks on both layouts go to the one onViewClicked method, which must tell them
 * apart by the view it receives. unbind() nulls the fields and detaches both listeners.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds MyCreditActivity's fields and click handlers to views and clears them again in unbind().
 */
public class MyCreditActivity_ViewBinding implements Unbinder {
  private MyCreditActivity target;

  /**
   * Kept only so unbind() can detach the click listeners, which hold the activity.
   */
  private View btnCreditRechargeView;
  private View btnCreditWithdrawView;

  @UiThread
  public MyCreditActivity_ViewBinding(MyCreditActivity target) {
    // Starts from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCreditActivity_ViewBinding(final MyCreditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtnShowMoney = Utils.findRequiredViewAsType(source, R.id.btn_show_money, "field 'mBtnShowMoney'", TextView.class);
    target.mTvDongjie = Utils.findRequiredViewAsType(source, R.id.tv_dongjie, "field 'mTvDongjie'", TextView.class);
    // The view is fetched untyped for the listener and cast separately for the field; either step
    // throws if the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.btn_credit_recharge, "field 'mBtnCreditRecharge' and method 'onViewClicked'");
    target.mBtnCreditRecharge = Utils.castView(view, R.id.btn_credit_recharge, "field 'mBtnCreditRecharge'", RelativeLayout.class);
    btnCreditRechargeView = view;
    // Debounced, so a quick second click is dropped; the clicked view itself is passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_credit_withdraw, "field 'mBtnCreditWithdraw' and method 'onViewClicked'");
    target.mBtnCreditWithdraw = Utils.castView(view, R.id.btn_credit_withdraw, "field 'mBtnCreditWithdraw'", RelativeLayout.class);
    btnCreditWithdrawView = view;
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
    MyCreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBtnShowMoney = null;
    target.mTvDongjie = null;
    target.mBtnCreditRecharge = null;
    target.mBtnCreditWithdraw = null;

    // Removing the listeners means these views no longer reach the activity through them.
    btnCreditRechargeView.setOnClickListener(null);
    btnCreditRechargeView = null;
    btnCreditWithdrawView.setOnClickListener(null);
    btnCreditWithdrawView = null;
  }
}
