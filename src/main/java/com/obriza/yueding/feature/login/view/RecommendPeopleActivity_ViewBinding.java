/*
 * Ties RecommendPeopleActivity to its views: the toolbar and the referee input go into the
 * activity's fields. The bind and skip buttons both send debounced clicks to onViewClicked, which
 * tells them apart by id. The two button views are kept only so that unbind can remove their
 * listeners again.
 */
package com.obriza.yueding.feature.login.view;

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
 * Binds RecommendPeopleActivity's fields and click handlers to views and clears them again in unbind().
 */
public class RecommendPeopleActivity_ViewBinding implements Unbinder {
  private RecommendPeopleActivity target;

  private View btnRecommendBindView;
  private View btnRecommendSkipView;

  @UiThread
  public RecommendPeopleActivity_ViewBinding(RecommendPeopleActivity target) {
    // Lookups start from the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendPeopleActivity_ViewBinding(final RecommendPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtRecommendId = Utils.findRequiredViewAsType(source, R.id.edt_recommend_id, "field 'mEdtRecommendId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_recommend_bind, "method 'onViewClicked'");
    btnRecommendBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recommend_skip, "method 'onViewClicked'");
    btnRecommendSkipView = view;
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
    RecommendPeopleActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtRecommendId = null;

    // Removing the listeners stops clicks from reaching an activity whose fields are already null.
    btnRecommendBindView.setOnClickListener(null);
    btnRecommendBindView = null;
    btnRecommendSkipView.setOnClickListener(null);
    btnRecommendSkipView = null;
  }
}
