/*
 * Looks up the toolbar and the id text view in a BindRecommendSuccessActivity's view tree and
 * stores them in its fields; unbind() nulls them and can run only once.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds BindRecommendSuccessActivity's fields to views and clears them again in unbind().
 */
public class BindRecommendSuccessActivity_ViewBinding implements Unbinder {
  private BindRecommendSuccessActivity target;

  @UiThread
  public BindRecommendSuccessActivity_ViewBinding(BindRecommendSuccessActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run; a missing
    // or wrongly typed view throws, naming the quoted field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindRecommendSuccessActivity_ViewBinding(final BindRecommendSuccessActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvShowId = Utils.findRequiredViewAsType(source, R.id.tv_show_id, "field 'mTvShowId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindRecommendSuccessActivity target = this.target;
    // Reaching this with target null means unbind() already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvShowId = null;
  }
}
