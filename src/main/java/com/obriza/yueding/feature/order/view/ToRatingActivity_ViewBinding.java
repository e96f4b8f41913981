package com.obriza.yueding.feature.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;
import com.obriza.yueding.common.widget.RatingBar;

/**
 * Binds ToRatingActivity's views and routes clicks on the submit button to onViewClicked.
 */
public class ToRatingActivity_ViewBinding implements Unbinder {
  private ToRatingActivity target;

  private View btnPublishInviteView;

  @UiThread
  public ToRatingActivity_ViewBinding(ToRatingActivity target) {
    // Without an explicit root, the activity's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToRatingActivity_ViewBinding(final ToRatingActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvMyRatingHead = Utils.findRequiredViewAsType(source, R.id.iv_my_rating_head, "field 'mIvMyRatingHead'", ImageView.class);
    target.mRbQueestionCommentStar = Utils.findRequiredViewAsType(source, R.id.rb_queestion_comment_star, "field 'mRbQueestionCommentStar'", RatingBar.class);
    // The view is looked up once and reused, both for the typed field and for the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_publish_invite_, "field 'mBtnPublishInvite' and method 'onViewClicked'");
    target.mBtnPublishInvite = Utils.castView(view, R.id.btn_publish_invite_, "field 'mBtnPublishInvite'", TextView.class);
    btnPublishInviteView = view;
    // The debouncing listener drops rapid repeated taps, which limits duplicate submissions from
    // double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mIvMyRatingName = Utils.findRequiredViewAsType(source, R.id.iv_my_rating_name, "field 'mIvMyRatingName'", TextView.class);
    target.mIvMyRatingCirdet = Utils.findRequiredViewAsType(source, R.id.iv_my_rating_cirdet, "field 'mIvMyRatingCirdet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToRatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvMyRatingHead = null;
    target.mRbQueestionCommentStar = null;
    target.mBtnPublishInvite = null;
    target.mIvMyRatingName = null;
    target.mIvMyRatingCirdet = null;

    // The listener holds the activity, so it is removed before the reference is dropped; the
    // activity can then be collected.
    btnPublishInviteView.setOnClickListener(null);
    btnPublishInviteView = null;
  }
}
