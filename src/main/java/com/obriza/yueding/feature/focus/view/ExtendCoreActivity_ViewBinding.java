/*
 * Connects ExtendCoreActivity to its layout. The constructor looks up each annotated view by id
 * under the source view and casts it to the field's type, and for clickable ones it attaches a
 * DebouncingOnClickListener that forwards to onViewClicked or onShareClicked. Each clickable view
 * is also kept in a private field so unbind can detach its listener, and unbind nulls the
 * activity's fields and rejects a second call.
 */
package com.obriza.yueding.feature.focus.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

public class ExtendCoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which relies on that to detect a repeated call.
   */
  private ExtendCoreActivity target;

  /**
   * Keeps the extend_ID view only so unbind can remove its listener; the view fields below do the
   * same for the other clickable views.
   */
  private View view7f0f00dc;

  private View view7f0f00e2;

  private View view7f0f00dd;

  private View view7f0f00df;

  private View view7f0f00e7;

  private View view7f0f00e8;

  private View view7f0f00e4;

  @UiThread
  public ExtendCoreActivity_ViewBinding(ExtendCoreActivity target) {
    // Lookups start at the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendCoreActivity_ViewBinding(final ExtendCoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.extendImg = Utils.findRequiredViewAsType(source, R.id.extend_img, "field 'extendImg'", ImageView.class);
    target.extendName = Utils.findRequiredViewAsType(source, R.id.extend_name, "field 'extendName'", TextView.class);
    // A view that is both a field and a click target is fetched once, then cast, so the stored
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.extend_ID, "field 'extendID' and method 'onViewClicked'");
    target.extendID = Utils.castView(view, R.id.extend_ID, "field 'extendID'", TextView.class);
    view7f0f00dc = view;
    // DebouncingOnClickListener ignores a click that comes before the re-enable it posts after the
    // previous click, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_extend, "field 'layoutExtend' and method 'onViewClicked'");
    target.layoutExtend = Utils.castView(view, R.id.layout_extend, "field 'layoutExtend'", LinearLayout.class);
    view7f0f00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_huiyuan, "field 'layoutHuiyuan' and method 'onViewClicked'");
    target.layoutHuiyuan = Utils.castView(view, R.id.layout_huiyuan, "field 'layoutHuiyuan'", RelativeLayout.class);
    view7f0f00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.extend_recharge, "field 'extendRecharge' and method 'onViewClicked'");
    target.extendRecharge = Utils.castView(view, R.id.extend_recharge, "field 'extendRecharge'", TextView.class);
    view7f0f00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.extendHuiyuan = Utils.findRequiredViewAsType(source, R.id.extend_huiyuan, "field 'extendHuiyuan'", TextView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.tvTuiGuang = Utils.findRequiredViewAsType(source, R.id.tv_tui_guang, "field 'tvTuiGuang'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvExtendRecharge = Utils.findRequiredViewAsType(source, R.id.tv_extend_recharge, "field 'tvExtendRecharge'", TextView.class);
    // tv_friend and tv_gudong forward to onShareClicked rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onShareClicked'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", RelativeLayout.class);
    view7f0f00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShareClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gudong, "field 'tvGudong' and method 'onShareClicked'");
    target.tvGudong = Utils.castView(view, R.id.tv_gudong, "field 'tvGudong'", RelativeLayout.class);
    view7f0f00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShareClicked(clickedView);
      }
    });
    target.mViewShowCz = Utils.findRequiredViewAsType(source, R.id.view_show_cz, "field 'mViewShowCz'", LinearLayout.class);
    // btn_to_level has no field on the activity; it is looked up only to attach the listener, and
    // unbind still clears it through view7f0f00e4.
    view = Utils.findRequiredView(source, R.id.btn_to_level, "method 'onViewClicked'");
    view7f0f00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendCoreActivity target = this.target;
    // Clearing target first means any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs later must not
    // touch them.
    target.toolbar = null;
    target.extendImg = null;
    target.extendName = null;
    target.extendID = null;
    target.layoutExtend = null;
    target.layoutHuiyuan = null;
    target.extendRecharge = null;
    target.extendHuiyuan = null;
    target.commission = null;
    target.tvTuiGuang = null;
    target.tvNum = null;
    target.tvExtendRecharge = null;
    target.tvFriend = null;
    target.tvGudong = null;
    target.mViewShowCz = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    view7f0f00dc.setOnClickListener(null);
    view7f0f00dc = null;
    view7f0f00e2.setOnClickListener(null);
    view7f0f00e2 = null;
    view7f0f00dd.setOnClickListener(null);
    view7f0f00dd = null;
    view7f0f00df.setOnClickListener(null);
    view7f0f00df = null;
    view7f0f00e7.setOnClickListener(null);
    view7f0f00e7 = null;
    view7f0f00e8.setOnClickListener(null);
    view7f0f00e8 = null;
    view7f0f00e4.setOnClickListener(null);
    view7f0f00e4 = null;
  }
}
