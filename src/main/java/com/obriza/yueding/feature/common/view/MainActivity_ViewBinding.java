/*
 * Binds MainActivity's views and click handlers to a layout. The constructor looks up each
 * required view under the given root, stores it in the activity's fields, and attaches debouncing
 * click listeners that forward to the activity's onViewClicked methods. The one-argument
 * constructor uses the window's decor view as the root. unbind can run only once: it clears every
 * field it set and removes the listeners, so neither the activity nor the listeners keep those
 * views.
 */
package com.obriza.yueding.feature.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private MainActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners, because the activity
   * has no fields for them.
   */
  private View viewHomeHome;

  private View viewHomeFocus;

  private View viewHomeMsg;

  private View viewHomeMine;

  private View btnHomeWode;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the window's top-level view, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source tree or the view is not of the
    // stated class; the quoted text names the field in that error message.
    target.mRadiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'mRadiogroup'", RadioGroup.class);
    target.mRbHomeLottery = Utils.findRequiredViewAsType(source, R.id.rb_home_lottery, "field 'mRbHomeLottery'", RadioButton.class);
    target.mRbHomeDocumentary = Utils.findRequiredViewAsType(source, R.id.rb_home_documentary, "field 'mRbHomeDocumentary'", RadioButton.class);
    target.mRbHomeFind = Utils.findRequiredViewAsType(source, R.id.rb_home_find, "field 'mRbHomeFind'", RadioButton.class);
    target.mRbHomeMine = Utils.findRequiredViewAsType(source, R.id.rb_home_mine, "field 'mRbHomeMine'", RadioButton.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", RelativeLayout.class);
    target.btnHomeMsg = Utils.findRequiredViewAsType(source, R.id.btn_home_msg, "field 'btnHomeMsg'", CheckBox.class);
    target.btnHomeMine = Utils.findRequiredViewAsType(source, R.id.btn_home_mine, "field 'btnHomeMine'", CheckBox.class);
    target.ivMsgTip = Utils.findRequiredViewAsType(source, R.id.iv_msg_tip, "field 'ivMsgTip'", ImageView.class);
    target.ivMineTip = Utils.findRequiredViewAsType(source, R.id.iv_mine_tip, "field 'ivMineTip'", ImageView.class);
    target.btnHomeHome = Utils.findRequiredViewAsType(source, R.id.btn_home_home, "field 'btnHomeHome'", CheckBox.class);
    target.btnHomeFocus = Utils.findRequiredViewAsType(source, R.id.btn_home_focus, "field 'btnHomeFocus'", CheckBox.class);
    // The local variable view is reused for each clickable view, and each view is stored in its
    // field before its listener is attached.
    view = Utils.findRequiredView(source, R.id.view_home_home, "method 'onViewClicked'");
    viewHomeHome = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity can tell the four tab areas apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_home_focus, "method 'onViewClicked'");
    viewHomeFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_home_msg, "method 'onViewClicked'");
    viewHomeMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_home_mine, "method 'onViewClicked'");
    viewHomeMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_wode, "method 'onViewClicked'");
    btnHomeWode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other four listeners, this one calls the no-argument onViewClicked overload,
        // so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer refers to the activity.
    this.target = null;

    target.mRadiogroup = null;
    target.mRbHomeLottery = null;
    target.mRbHomeDocumentary = null;
    target.mRbHomeFind = null;
    target.mRbHomeMine = null;
    target.mBtnAdd = null;
    target.btnHomeMsg = null;
    target.btnHomeMine = null;
    target.ivMsgTip = null;
    target.ivMineTip = null;
    target.btnHomeHome = null;
    target.btnHomeFocus = null;

    // Each listener is removed before the reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    viewHomeHome.setOnClickListener(null);
    viewHomeHome = null;
    viewHomeFocus.setOnClickListener(null);
    viewHomeFocus = null;
    viewHomeMsg.setOnClickListener(null);
    viewHomeMsg = null;
    viewHomeMine.setOnClickListener(null);
    viewHomeMine = null;
    btnHomeWode.setOnClickListener(null);
    btnHomeWode = null;
  }
}
