/*
 * Finds PublishInviteActivity's toolbar, occupation text and six input fields under a root view,
 * and sends clicks on the publish button to the activity's no-argument onViewClicked(). It keeps
 * that button so unbind() can remove the listener and release the activity again. Create it after
 * the content view is set, and unbind() only once.
 */
package com.obriza.yueding.feature.publish.view;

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
 * Binds PublishInviteActivity's fields and click handlers to views and clears them again in unbind().
 */
public class PublishInviteActivity_ViewBinding implements Unbinder {
  private PublishInviteActivity target;

  private View btnInvitePublishView;

  @UiThread
  public PublishInviteActivity_ViewBinding(PublishInviteActivity target) {
    // The decor view as root means the layout must already be attached; otherwise the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishInviteActivity_ViewBinding(final PublishInviteActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has a
    // different type. A layout change that drops an input is caught here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvInviteOccupation = Utils.findRequiredViewAsType(source, R.id.tv_invite_occupation, "field 'mTvInviteOccupation'", TextView.class);
    target.mEdtInviteDescribe = Utils.findRequiredViewAsType(source, R.id.edt_invite_describe, "field 'mEdtInviteDescribe'", EditText.class);
    target.mEdtInviteStartTime = Utils.findRequiredViewAsType(source, R.id.edt_invite_start_time, "field 'mEdtInviteStartTime'", EditText.class);
    target.mEdtInviteEndTime = Utils.findRequiredViewAsType(source, R.id.edt_invite_end_time, "field 'mEdtInviteEndTime'", EditText.class);
    target.mEdtInvitePlace = Utils.findRequiredViewAsType(source, R.id.edt_invite_place, "field 'mEdtInvitePlace'", EditText.class);
    target.mEdtInviteCoordinate = Utils.findRequiredViewAsType(source, R.id.edt_invite_coordinate, "field 'mEdtInviteCoordinate'", EditText.class);
    target.mEdtInvitePrice = Utils.findRequiredViewAsType(source, R.id.edt_invite_price, "field 'mEdtInvitePrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_invite_publish, "method 'onViewClicked'");
    btnInvitePublishView = view;
    // Debouncing ignores a second tap that arrives before the first has been handled, so one quick
    // double tap publishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishInviteActivity target = this.target;
    // Nulling target first makes any repeated unbind() call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding, so using them
    // afterwards gives a NullPointerException.
    target.mToolbar = null;
    target.mTvInviteOccupation = null;
    target.mEdtInviteDescribe = null;
    target.mEdtInviteStartTime = null;
    target.mEdtInviteEndTime = null;
    target.mEdtInvitePlace = null;
    target.mEdtInviteCoordinate = null;
    target.mEdtInvitePrice = null;

    // Removing the listener releases the anonymous class that captures target, so the button no
    // longer reaches the activity.
    btnInvitePublishView.setOnClickListener(null);
    btnInvitePublishView = null;
  }
}
