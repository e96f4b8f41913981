/*
 * Looks up a PhotoFragment's list view and stores it in rvVedio; unbind() nulls it and may run
 * only once.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds PhotoFragment's fields to views and clears them again in unbind().
 */
public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  /**
   * The caller must pass the fragment's root view; a missing rv_vedio, or one that is not a
   * RecyclerView, throws and names the field.
   */
  @UiThread
  public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
    this.target = target;

    target.rvVedio = Utils.findRequiredViewAsType(source, R.id.rv_vedio, "field 'rvVedio'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVedio = null;
  }
}
