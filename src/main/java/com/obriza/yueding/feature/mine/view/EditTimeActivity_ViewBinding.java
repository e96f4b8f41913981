/*
 * Looks up the toolbar and an edit field of an EditTimeActivity, using the same ids and field
 * names as the EditNickActivity binding, so this layout must contain them too; unbind() nulls both
 * fields.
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
 * Binds EditTimeActivity's fields to views and clears them again in unbind().
 */
public class EditTimeActivity_ViewBinding implements Unbinder {
  private EditTimeActivity target;

  @UiThread
  public EditTimeActivity_ViewBinding(EditTimeActivity target) {
    // Searches from the decor view, so the content view must be set first; a missing id or a wrong
    // type throws, naming the quoted field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTimeActivity_ViewBinding(final EditTimeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtEditNick = Utils.findRequiredViewAsType(source, R.id.edt_edit_nick, "field 'mEdtEditNick'", PowerfulEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtEditNick = null;
  }
}
