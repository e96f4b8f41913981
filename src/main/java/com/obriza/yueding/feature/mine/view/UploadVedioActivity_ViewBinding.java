/*
 * Wires an UploadVedioActivity to its layout: it fills the toolbar, description EditText, upload
 * button and RecyclerView fields, and routes upload clicks to onViewClicked(View) through a
 * debouncing listener. The button is kept so unbind() can detach it. unbind() nulls every field it
 * set and may run only once.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

/**
 * Binds UploadVedioActivity's fields and click handlers to views and clears them again in unbind().
 */
public class UploadVedioActivity_ViewBinding implements Unbinder {
  private UploadVedioActivity target;

  private View btnUploadView;

  @UiThread
  public UploadVedioActivity_ViewBinding(UploadVedioActivity target) {
    // With no root given, the decor view is searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadVedioActivity_ViewBinding(final UploadVedioActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.uploadDec = Utils.findRequiredViewAsType(source, R.id.upload_dec, "field 'uploadDec'", EditText.class);
    // The upload button is looked up once and used twice: it is cast into the btnUpload field, and
    // it is kept in btnUploadView so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    // The cast fails if the view with this id is not a TextView.
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", TextView.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, so onViewClicked can tell by its id which control
        // fired.
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadVedioActivity target = this.target;
    // A null target means the bindings were already cleared; a second unbind throws here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.uploadDec = null;
    target.btnUpload = null;
    target.recyclerView = null;

    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
