/*
 * Ties MsgFragment to its view tree: both count labels go into the fragment's fields, and the
 * system and order buttons send debounced clicks to onViewClicked. The button views are kept only
 * so that unbind can remove their listeners. A missing view or one of the wrong type makes the
 * constructor throw, naming the field or method in its message.
 */
package com.obriza.yueding.feature.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds MsgFragment's fields and click handlers to views and clears them again in unbind().
 */
public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  private View btnSysMsgView;
  private View btnOrderMsgView;

  @UiThread
  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    // There is no decor-view constructor here; the caller must pass the fragment's inflated root
    // as source.
    this.target = target;

    View view;
    target.tvSysMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_sys_msg_count, "field 'tvSysMsgCount'", TextView.class);
    target.tvOrderMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_order_msg_count, "field 'tvOrderMsgCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sys_msg, "method 'onViewClicked'");
    btnSysMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_msg, "method 'onViewClicked'");
    btnOrderMsgView = view;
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
    MsgFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSysMsgCount = null;
    target.tvOrderMsgCount = null;

    // Taking the listeners off stops taps from reaching a fragment whose label fields are now
    // null.
    btnSysMsgView.setOnClickListener(null);
    btnSysMsgView = null;
    btnOrderMsgView.setOnClickListener(null);
    btnOrderMsgView = null;
  }
}
