/*
 * Binds HomeFragment's views from the inflated layout and wires its clicks, then undoes this in
 * unbind. The constructor looks up each id in source, casts it to the field's type and assigns the
 * field. The three clickable views are also kept in the view7f0f01e2, view7f0f01e3 and
 * view7f0f01e4 fields so unbind can remove their listeners after the target's fields are cleared.
 * The city label and filter button both call onViewClicked(View), which tells them apart by id;
 * the select-type button calls the overload with no arguments.
 */
package com.obriza.yueding.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view7f0f01e2;

  private View view7f0f01e3;

  private View view7f0f01e4;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, with a message built from the
    // description given here.
    view = Utils.findRequiredView(source, R.id.tv_home_city, "field 'tvHomeCity' and method 'onViewClicked'");
    target.tvHomeCity = Utils.castView(view, R.id.tv_home_city, "field 'tvHomeCity'", TextView.class);
    view7f0f01e2 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap opens the city picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_home_filter, "field 'btnHomeFilter' and method 'onViewClicked'");
    target.btnHomeFilter = Utils.castView(view, R.id.btn_home_filter, "field 'btnHomeFilter'", TextView.class);
    view7f0f01e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_select_type, "field 'btnSelectType' and method 'onViewClicked'");
    target.btnSelectType = Utils.castView(view, R.id.btn_select_type, "field 'btnSelectType'", TextView.class);
    view7f0f01e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the no-argument onViewClicked, which opens the search-field sheet.
        target.onViewClicked();
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeCity = null;
    target.rvHome = null;
    target.btnHomeFilter = null;
    target.mSmartRefesh = null;
    target.btnSelectType = null;
    target.edtSearch = null;

    // Removing the listeners lets go of the anonymous classes that hold the fragment.
    view7f0f01e2.setOnClickListener(null);
    view7f0f01e2 = null;
    view7f0f01e3.setOnClickListener(null);
    view7f0f01e3 = null;
    view7f0f01e4.setOnClickListener(null);
    view7f0f01e4 = null;
  }
}
