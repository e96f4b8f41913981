package com.obriza.yueding.feature.focus.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds AlibbActivity's fields and click handlers to views and clears them again in unbind().
 */
public class AlibbActivity_ViewBinding implements Unbinder {
  private AlibbActivity target;

  private View btnAlibbView;

  @UiThread
  public AlibbActivity_ViewBinding(AlibbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlibbActivity_ViewBinding(final AlibbActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.alibbAccount = Utils.findRequiredViewAsType(source, R.id.alibb_account, "field 'alibbAccount'", EditText.class);
    target.alibbPwd = Utils.findRequiredViewAsType(source, R.id.alibb_pwd, "field 'alibbPwd'", EditText.class);
    target.alibbPwdAgain = Utils.findRequiredViewAsType(source, R.id.alibb_pwd_again, "field 'alibbPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_alibb, "method 'onViewClicked'");
    btnAlibbView = view;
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
    AlibbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.alibbAccount = null;
    target.alibbPwd = null;
    target.alibbPwdAgain = null;

    btnAlibbView.setOnClickListener(null);
    btnAlibbView = null;
  }
}
