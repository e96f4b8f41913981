/*
 * Finds PublishRequirementActivity's toolbar and ten input fields under a root view, and routes
 * clicks on the publish button to the activity's no-argument onViewClicked(). It keeps only that
 * button, since it is the one view with a listener to remove in unbind(). Create it after the
 * content view is set, and unbind() only once; a second unbind() throws.
 */
package com.obriza.yueding.feature.publish.view;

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
 * Binds PublishRequirementActivity's fields and click handlers to views and clears them again in unbind().
 */
public class PublishRequirementActivity_ViewBinding implements Unbinder {
  private PublishRequirementActivity target;

  private View btnRequirementPublishView;

  @UiThread
  public PublishRequirementActivity_ViewBinding(PublishRequirementActivity target) {
    // Using the decor view requires the layout to be set already; before that, the required
    // lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishRequirementActivity_ViewBinding(final PublishRequirementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when its id is absent or has the wrong view
    // type. Removing the address input from the layout, for example, fails here at startup instead
    // of inside poiItem().
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtOccupation = Utils.findRequiredViewAsType(source, R.id.edt_requirement_occupation, "field 'mEdtOccupation'", EditText.class);
    target.mEdtDescribe = Utils.findRequiredViewAsType(source, R.id.edt_requirement_describe, "field 'mEdtDescribe'", EditText.class);
    target.mEdtNum = Utils.findRequiredViewAsType(source, R.id.edt_requirement_num, "field 'mEdtNum'", EditText.class);
    target.mEdtStartTime = Utils.findRequiredViewAsType(source, R.id.edt_requirement_start_time, "field 'mEdtStartTime'", EditText.class);
    target.mEdtEndTime = Utils.findRequiredViewAsType(source, R.id.edt_requirement_end_time, "field 'mEdtEndTime'", EditText.class);
    target.mEdtPlace = Utils.findRequiredViewAsType(source, R.id.edt_requirement_place, "field 'mEdtPlace'", EditText.class);
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_requirement_address, "field 'mEdtAddress'", EditText.class);
    target.mEdtCoordinate = Utils.findRequiredViewAsType(source, R.id.edt_requirement_coordinate, "field 'mEdtCoordinate'", EditText.class);
    target.mEdtUnitPrice = Utils.findRequiredViewAsType(source, R.id.edt_requirement_unit_price, "field 'mEdtUnitPrice'", EditText.class);
    target.mEdtTotalPrice = Utils.findRequiredViewAsType(source, R.id.edt_requirement_total_price, "field 'mEdtTotalPrice'", EditText.class);
    // The button is stored because unbind() needs it to detach the listener; the inputs have no
    // listeners and are not kept.
    view = Utils.findRequiredView(source, R.id.btn_requirement_publish, "method 'onViewClicked'");
    btnRequirementPublishView = view;
    // Debouncing ignores a tap that arrives before the previous one has been handled, so a fast
    // double tap calls publishDemand once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishRequirementActivity target = this.target;
    // target is nulled first, so a repeated unbind() stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the activity that still reads these fields gets null.
    target.mToolbar = null;
    target.mEdtOccupation = null;
    target.mEdtDescribe = null;
    target.mEdtNum = null;
    target.mEdtStartTime = null;
    target.mEdtEndTime = null;
    target.mEdtPlace = null;
    target.mEdtAddress = null;
    target.mEdtCoordinate = null;
    target.mEdtUnitPrice = null;
    target.mEdtTotalPrice = null;

    // Removing the listener releases the anonymous class that captures target, so the button no
    // longer keeps the activity alive.
    btnRequirementPublishView.setOnClickListener(null);
    btnRequirementPublishView = null;
  }
}
