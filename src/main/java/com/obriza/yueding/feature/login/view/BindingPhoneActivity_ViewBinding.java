/*
 * Connects the phone-binding screen's toolbar, phone and code fields and get-code button to the
 * activity's fields. Clicks on the get-code and bind buttons go to onViewClicked. unbind() nulls
 * the four fields, removes both listeners and may run once.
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
 * Binds BindingPhoneActivity's fields and click handlers to views and clears them again in unbind().
 */
public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  /**
   * Kept so unbind() can remove the listeners; for the bind button this is the only reference
   * held.
   */
  private View btnGetCodeView;
  private View btnBindingView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Searches the decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEdtBindingPhone = Utils.findRequiredViewAsType(source, R.id.edt_binding_phone, "field 'mEdtBindingPhone'", EditText.class);
    target.mEdtBindingCode = Utils.findRequiredViewAsType(source, R.id.edt_binding_code, "field 'mEdtBindingCode'", EditText.class);
    // One lookup serves as both the mBtnGetCode field, after the TextView cast, and the click
    // target.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onViewClicked'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", TextView.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click target: the error text names the method alone, since no field is bound.
    view = Utils.findRequiredView(source, R.id.btn_binding, "method 'onViewClicked'");
    btnBindingView = view;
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
    BindingPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEdtBindingPhone = null;
    target.mEdtBindingCode = null;
    target.mBtnGetCode = null;

    // Removing the listeners leaves the views with no reference to the activity through them.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnBindingView.setOnClickListener(null);
    btnBindingView = null;
  }
}
