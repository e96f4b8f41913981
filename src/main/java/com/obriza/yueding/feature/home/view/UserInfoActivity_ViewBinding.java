/*
 * Binds UserInfoActivity's annotated view fields and sends clicks from six views to its
 * onViewClicked. The constructor looks up each id under a source view and assigns the fields the
 * activity reads. It also keeps its own reference to every clickable view so that unbind can
 * detach the listeners. The head image and the follow button carry both a field and a click, so
 * each is found once and then cast. The more, back, invite and rating buttons get only a listener.
 * Unbind clears the activity's fields and listeners and works only once.
 */
package com.obriza.yueding.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;
import com.flyco.tablayout.CommonTabLayout;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View ivMineHeadView;

  private View mBtrnMineSettingView;

  private View mBtrnMineMoreView;

  private View btrnMineBackView;

  private View btnYaoyueView;

  private View btnViewRatingView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.iv_mine_head, "field 'ivMineHead' and method 'onViewClicked'");
    // castView throws unless the found view is an ImageView.
    target.ivMineHead = Utils.castView(view, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
    ivMineHeadView = view;
    // A debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and type-checked in one call.
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
    target.mTvUserFans = Utils.findRequiredViewAsType(source, R.id.tv_user_fans, "field 'mTvUserFans'", TextView.class);
    target.mIvUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'mIvUserSex'", ImageView.class);
    target.mTvUserAge = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'mTvUserAge'", TextView.class);
    target.mTvUserCertificationType = Utils.findRequiredViewAsType(source, R.id.tv_user_certification_type, "field 'mTvUserCertificationType'", TextView.class);
    target.mTvUserCertificationPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_certification_position, "field 'mTvUserCertificationPosition'", TextView.class);
    target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mTvUserAddress'", TextView.class);
    target.mTvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'mTvUserTime'", TextView.class);
    target.mTvUserScore = Utils.findRequiredViewAsType(source, R.id.tv_user_score, "field 'mTvUserScore'", TextView.class);
    target.mTvUserComment = Utils.findRequiredViewAsType(source, R.id.tv_user_comment, "field 'mTvUserComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btrn_mine_setting, "field 'mBtrnMineSetting' and method 'onViewClicked'");
    target.mBtrnMineSetting = Utils.castView(view, R.id.btrn_mine_setting, "field 'mBtrnMineSetting'", TextView.class);
    mBtrnMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button has no field in the activity; its listener is the only binding, and the saved
    // reference exists just so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.btrn_mine_more, "method 'onViewClicked'");
    mBtrnMineMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btrn_mine_back, "method 'onViewClicked'");
    btrnMineBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yaoyue, "method 'onViewClicked'");
    btnYaoyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_rating, "method 'onViewClicked'");
    btnViewRatingView = view;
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
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means any later call throws at the check above.
    this.target = null;

    // After these lines every bound field is null, so activity code that uses a view after unbind
    // fails.
    target.ivMineHead = null;
    target.tl6 = null;
    target.mTvUserName = null;
    target.mTvUserId = null;
    target.mTvUserFans = null;
    target.mIvUserSex = null;
    target.mTvUserAge = null;
    target.mTvUserCertificationType = null;
    target.mTvUserCertificationPosition = null;
    target.mTvUserAddress = null;
    target.mTvUserTime = null;
    target.mTvUserScore = null;
    target.mTvUserComment = null;
    target.mBtrnMineSetting = null;

    // Each listener holds the activity, so it is removed before the saved view reference is
    // dropped.
    ivMineHeadView.setOnClickListener(null);
    ivMineHeadView = null;
    mBtrnMineSettingView.setOnClickListener(null);
    mBtrnMineSettingView = null;
    mBtrnMineMoreView.setOnClickListener(null);
    mBtrnMineMoreView = null;
    btrnMineBackView.setOnClickListener(null);
    btrnMineBackView = null;
    btnYaoyueView.setOnClickListener(null);
    btnYaoyueView = null;
    btnViewRatingView.setOnClickListener(null);
    btnViewRatingView = null;
  }
}
