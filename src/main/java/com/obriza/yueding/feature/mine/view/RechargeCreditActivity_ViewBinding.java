/*
 * Looks up a RechargeCreditActivity's toolbar, two payment check boxes, amount and balance views
 * and deposit button. Clicks on the two check boxes, their two surrounding layouts and the deposit
 * button all go to one onViewClicked method, which must tell them apart by the view it receives.
 * The five clicked views are kept so that unbind() can detach their listeners after nulling the
 * fields. unbind() may run once per binding.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds RechargeCreditActivity's fields and click handlers to views and clears them again in unbind().
 */
public class RechargeCreditActivity_ViewBinding implements Unbinder {
  private RechargeCreditActivity target;

  /**
   * There is one of these per click-bound view, held only to remove its listener in unbind(); the
   * two layout views get no activity field from this binding.
   */
  private View checkAlibbView;
  private View checkWeichatView;
  private View btnDepositView;
  private View layoutAlibbView;
  private View layoutWeichatView;

  @UiThread
  public RechargeCreditActivity_ViewBinding(RechargeCreditActivity target) {
    // Searches from the decor view, so the content view must already be set; any missing or
    // mistyped view throws, naming the quoted field or method.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCreditActivity_ViewBinding(final RechargeCreditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched untyped for the listener, then cast for the field; either step throws
    // when the id is absent or the view is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.check_alibb, "field 'checkAlibb' and method 'onViewClicked'");
    target.checkAlibb = Utils.castView(view, R.id.check_alibb, "field 'checkAlibb'", CheckBox.class);
    checkAlibbView = view;
    // Debounced: a rapid second click is dropped, and onViewClicked receives the clicked view
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_weichat, "field 'checkWeichat' and method 'onViewClicked'");
    target.checkWeichat = Utils.castView(view, R.id.check_weichat, "field 'checkWeichat'", CheckBox.class);
    checkWeichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound with no click handling, including btnAll, which gets no listener here.
    target.payMoneyTitle = Utils.findRequiredViewAsType(source, R.id.pay_money_title, "field 'payMoneyTitle'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankTime = Utils.findRequiredViewAsType(source, R.id.bank_time, "field 'bankTime'", TextView.class);
    target.wiMoney = Utils.findRequiredViewAsType(source, R.id.wi_money, "field 'wiMoney'", EditText.class);
    target.wiRight = Utils.findRequiredViewAsType(source, R.id.wi_right, "field 'wiRight'", ImageView.class);
    target.wiBalance = Utils.findRequiredViewAsType(source, R.id.wi_balance, "field 'wiBalance'", TextView.class);
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'btnAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_deposit, "field 'btnDeposit' and method 'onViewClicked'");
    target.btnDeposit = Utils.castView(view, R.id.btn_deposit, "field 'btnDeposit'", TextView.class);
    btnDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_title, "field 'tvPayTypeTitle'", TextView.class);
    target.mTvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mTvAccountBalance'", TextView.class);
    // Bound for clicks only, so the message names just the method; this binding stores no field
    // for the layout.
    view = Utils.findRequiredView(source, R.id.layout_alibb, "method 'onViewClicked'");
    layoutAlibbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCreditActivity target = this.target;
    // A second unbind() fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.checkAlibb = null;
    target.checkWeichat = null;
    target.payMoneyTitle = null;
    target.bankName = null;
    target.bankTime = null;
    target.wiMoney = null;
    target.wiRight = null;
    target.wiBalance = null;
    target.btnAll = null;
    target.btnDeposit = null;
    target.tvPayTypeTitle = null;
    target.mTvAccountBalance = null;

    // Detaching each listener drops the views' references back to the activity through target.
    checkAlibbView.setOnClickListener(null);
    checkAlibbView = null;
    checkWeichatView.setOnClickListener(null);
    checkWeichatView = null;
    btnDepositView.setOnClickListener(null);
    btnDepositView = null;
    layoutAlibbView.setOnClickListener(null);
    layoutAlibbView = null;
    layoutWeichatView.setOnClickListener(null);
    layoutWeichatView = null;
  }
}
