/*
 * Looks up the withdraw screen's views in a view tree and stores nine of them in the activity's
 * fields. Clicks on the two check boxes and the deposit button go to onViewClicked. The three
 * clickable views are also kept here, so unbind() can remove their listeners after clearing the
 * fields. unbind() works once and throws on a repeat.
 */
package com.obriza.yueding.feature.focus.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds WithdrawDepositActivity's fields and click handlers to views and clears them again in unbind().
 */
public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  private WithdrawDepositActivity target;

  /**
   * The same objects as the activity's checkAlibb, checkWeichat and btnDeposit, held separately so
   * their listeners can be removed after the activity's fields are nulled.
   */
  private View checkAlibbView;
  private View checkWeichatView;
  private View btnDepositView;

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // Uses the decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wiTitle = Utils.findRequiredViewAsType(source, R.id.wi_title, "field 'wiTitle'", TextView.class);
    target.wiBalance = Utils.findRequiredViewAsType(source, R.id.wi_balance, "field 'wiBalance'", TextView.class);
    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);
    target.wiMoney = Utils.findRequiredViewAsType(source, R.id.wi_money, "field 'wiMoney'", EditText.class);
    target.layoutPayType = Utils.findRequiredViewAsType(source, R.id.layout_pay_type, "field 'layoutPayType'", LinearLayout.class);
    // One lookup serves both the field and the listener; castView throws if the view is not a
    // CheckBox.
    view = Utils.findRequiredView(source, R.id.check_alibb, "field 'checkAlibb' and method 'onViewClicked'");
    target.checkAlibb = Utils.castView(view, R.id.check_alibb, "field 'checkAlibb'", CheckBox.class);
    checkAlibbView = view;
    // Debounced, so a rapid second tap is dropped until the main thread has processed the first.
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
    view = Utils.findRequiredView(source, R.id.btn_deposit, "field 'btnDeposit' and method 'onViewClicked'");
    target.btnDeposit = Utils.castView(view, R.id.btn_deposit, "field 'btnDeposit'", TextView.class);
    btnDepositView = view;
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
    WithdrawDepositActivity target = this.target;
    // Guards a second call, which would otherwise reach the already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wiTitle = null;
    target.wiBalance = null;
    target.layoutMoney = null;
    target.wiMoney = null;
    target.layoutPayType = null;
    target.checkAlibb = null;
    target.checkWeichat = null;
    target.btnDeposit = null;

    // Listeners are removed through the views held here, because the activity's fields are already
    // null.
    checkAlibbView.setOnClickListener(null);
    checkAlibbView = null;
    checkWeichatView.setOnClickListener(null);
    checkWeichatView = null;
    btnDepositView.setOnClickListener(null);
    btnDepositView = null;
  }
}
