/*
 * Connects LoginActivity to its layout. The constructor finds the toolbar, both inputs and the
 * send-code button by id and stores them in the activity's fields. It also routes clicks on five
 * buttons to onViewClicked, which tells them apart by id. The button views are kept here only so
 * that unbind can detach their listeners. A missing view, or one of the wrong type, makes the
 * lookup throw with the field or method named in its message.
 */
package com.obriza.yueding.feature.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds LoginActivity's fields and click handlers to views and clears them again in unbind().
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnGetCodeView;
  private View btnLoginView;
  private View btnLoginWechatView;
  private View btnLoginQqView;
  private View btnLoginSinaView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no view given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'mEdtLoginPhone'", EditText.class);
    target.mEdtLoginCode = Utils.findRequiredViewAsType(source, R.id.edt_login_code, "field 'mEdtLoginCode'", EditText.class);
    // This one view is both a bound field and a click target, so it is looked up once, cast for
    // the field, and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onViewClicked'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", TextView.class);
    btnGetCodeView = view;
    // The debouncing listener swallows a quick second tap, so onViewClicked is not called twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_wechat, "method 'onViewClicked'");
    btnLoginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_qq, "method 'onViewClicked'");
    btnLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_sina, "method 'onViewClicked'");
    btnLoginSinaView = view;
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
    LoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtLoginPhone = null;
    target.mEdtLoginCode = null;
    target.mBtnGetCode = null;

    // Listeners are taken off the kept views rather than the activity's fields, because four of
    // the five buttons have no field.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnLoginWechatView.setOnClickListener(null);
    btnLoginWechatView = null;
    btnLoginQqView.setOnClickListener(null);
    btnLoginQqView = null;
    btnLoginSinaView.setOnClickListener(null);
    btnLoginSinaView = null;
  }
}
