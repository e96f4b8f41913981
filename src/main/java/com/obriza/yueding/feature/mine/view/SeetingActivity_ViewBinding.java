/*
 * Binds SeetingActivity's toolbar and logout button, and sets click listeners on four buttons that
 * call its handlers. unbind clears those fields and listeners, and can only run once per binding.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

public class SeetingActivity_ViewBinding implements Unbinder {
  private SeetingActivity target;

  private View btnSettingLogoutView;
  private View btnInvotedView;
  private View btnEditValueView;
  private View btnEditNickView;

  @UiThread
  public SeetingActivity_ViewBinding(SeetingActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeetingActivity_ViewBinding(final SeetingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so a changed
    // layout fails here at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_logout, "field 'mBtnSettingLogout' and method 'onViewClicked'");
    target.mBtnSettingLogout = Utils.castView(view, R.id.btn_setting_logout, "field 'mBtnSettingLogout'", TextView.class);
    btnSettingLogoutView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a double tap
    // starts the login screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // This button only gets a handler; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.btn_invoted, "method 'onInviterClicked'");
    btnInvotedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_value, "method 'onViewEditClicked'");
    btnEditValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_nick, "method 'onEditNickClicked'");
    btnEditNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditNickClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeetingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields bound above are nulled; the other three buttons were never stored in the
    // activity.
    target.mToolbar = null;
    target.mBtnSettingLogout = null;

    // Removing the listeners lets the views drop their reference to the activity through the
    // anonymous classes.
    btnSettingLogoutView.setOnClickListener(null);
    btnSettingLogoutView = null;
    btnInvotedView.setOnClickListener(null);
    btnInvotedView = null;
    btnEditValueView.setOnClickListener(null);
    btnEditValueView = null;
    btnEditNickView.setOnClickListener(null);
    btnEditNickView = null;
  }
}
