/*
 * Finds the genre screen's toolbar and RecyclerView by id and stores them in the activity's
 * fields. unbind() clears both and may run only once per binding.
 */
package com.obriza.yueding.feature.focus.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds PublishGenreActivity's fields to views and clears them again in unbind().
 */
public class PublishGenreActivity_ViewBinding implements Unbinder {
  private PublishGenreActivity target;

  @UiThread
  public PublishGenreActivity_ViewBinding(PublishGenreActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishGenreActivity_ViewBinding(final PublishGenreActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or of another type, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvGenre = Utils.findRequiredViewAsType(source, R.id.rv_genre, "field 'rvGenre'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishGenreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvGenre = null;
  }
}
