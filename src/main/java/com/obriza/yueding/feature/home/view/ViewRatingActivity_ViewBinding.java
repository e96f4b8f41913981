/*
 * Finds the rating screen's RecyclerView and toolbar by id and stores them in the activity's
 * fields. unbind() nulls both and throws if called again.
 */
package com.obriza.yueding.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds ViewRatingActivity's fields to views and clears them again in unbind().
 */
public class ViewRatingActivity_ViewBinding implements Unbinder {
  private ViewRatingActivity target;

  @UiThread
  public ViewRatingActivity_ViewBinding(ViewRatingActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewRatingActivity_ViewBinding(final ViewRatingActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field.
    target.mRvRating = Utils.findRequiredViewAsType(source, R.id.rv_rating, "field 'mRvRating'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRating = null;
    target.toolbar = null;
  }
}
