/*
 * Looks up the toolbar and the nickname edit field of an EditNickActivity and stores them in its
 * fields; unbind() nulls them and may run only once.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrefen.framework.widget.PowerfulEditText;
import com.obriza.yueding.R;

/**
 * Binds EditNickActivity's fields to views and clears them again in unbind().
 */
public class EditNickActivity_ViewBinding implements Unbinder {
  private EditNickActivity target;

  @UiThread
  public EditNickActivity_ViewBinding(EditNickActivity target) {
    // The decor view is the search root, so the content must already be set; a missing or wrongly
    // typed view throws, naming the quoted field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNickActivity_ViewBinding(final EditNickActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtEditNick = Utils.findRequiredViewAsType(source, R.id.edt_edit_nick, "field 'mEdtEditNick'", PowerfulEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNickActivity target = this.target;
    // Reaching this with target null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtEditNick = null;
  }
}
