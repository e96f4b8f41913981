/*
 * Looks up the MineFragment's views in a source view hierarchy, stores them into the fragment's
 * fields and attaches click listeners, then undoes all of it in unbind. The constructor does the
 * binding in one pass, and each lookup fails at once if its id is absent or the view has the wrong
 * type. Nine clickable views all forward to the same target.onViewClicked method, and a private
 * reference to each is kept so unbind can detach its listener later. unbind may run only once
 * after construction: it clears target first, so a second call throws.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;
import com.flyco.tablayout.CommonTabLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; a null value is how unbind detects
   * that the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * This and the following view fields exist only so unbind can remove each click listener; there
   * is one per view that received a listener.
   */
  private View view2131690482;

  private View view2131690477;

  private View view2131690483;

  private View view2131690498;

  private View view2131690497;

  private View view2131690496;

  private View view2131690495;

  private View view2131690479;

  private View view2131690504;

  /**
   * Binds in declaration order, and for each clickable view it finds, casts, assigns the fragment
   * field, keeps a private reference and sets the listener.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the lookup fails; this one view
    // backs both a fragment field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_mine_head, "field 'ivMineHead' and method 'onViewClicked'");
    target.ivMineHead = Utils.castView(view, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
    view2131690482 = view;
    // Every listener calls the same method, so the clicked view passed as p0 is the only thing
    // that tells the handler which control fired; the debouncing base class drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no private reference
    // is kept because unbind only has to null the fragment field.
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_mine_certification, "field 'btnMineCertification' and method 'onViewClicked'");
    target.btnMineCertification = Utils.castView(view, R.id.btn_mine_certification, "field 'btnMineCertification'", TextView.class);
    view2131690477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName' and method 'onViewClicked'");
    target.mTvUserName = Utils.castView(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    view2131690483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
    target.mIvUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'mIvUserSex'", ImageView.class);
    target.mTvUserAge = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'mTvUserAge'", TextView.class);
    target.mTvUserCertificationType = Utils.findRequiredViewAsType(source, R.id.tv_user_certification_type, "field 'mTvUserCertificationType'", TextView.class);
    target.mTvUserCertificationPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_certification_position, "field 'mTvUserCertificationPosition'", TextView.class);
    target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mTvUserAddress'", TextView.class);
    target.mTvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'mTvUserTime'", TextView.class);
    target.mTvUserScore = Utils.findRequiredViewAsType(source, R.id.tv_user_score, "field 'mTvUserScore'", TextView.class);
    target.mTvUserComment = Utils.findRequiredViewAsType(source, R.id.tv_user_comment, "field 'mTvUserComment'", TextView.class);
    target.mTvUserFans = Utils.findRequiredViewAsType(source, R.id.tv_user_fans, "field 'mTvUserFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mine_account, "field 'mBtnMineAccount' and method 'onViewClicked'");
    target.mBtnMineAccount = Utils.castView(view, R.id.btn_mine_account, "field 'mBtnMineAccount'", TextView.class);
    view2131690498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_order, "field 'mBtnMineOrder' and method 'onViewClicked'");
    target.mBtnMineOrder = Utils.castView(view, R.id.btn_mine_order, "field 'mBtnMineOrder'", TextView.class);
    view2131690497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_publish, "field 'mBtnMinePublish' and method 'onViewClicked'");
    target.mBtnMinePublish = Utils.castView(view, R.id.btn_mine_publish, "field 'mBtnMinePublish'", TextView.class);
    view2131690496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_promote, "field 'mBtnMinePromote' and method 'onViewClicked'");
    target.mBtnMinePromote = Utils.castView(view, R.id.btn_mine_promote, "field 'mBtnMinePromote'", TextView.class);
    view2131690495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlChange = Utils.findRequiredViewAsType(source, R.id.fl_change, "field 'mFlChange'", FrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scorll, "field 'mScrollView'", NestedScrollView.class);
    target.tvMineRecOrder = Utils.findRequiredViewAsType(source, R.id.tv_mine_rec_order, "field 'tvMineRecOrder'", TextView.class);
    target.tvMinePubOrder = Utils.findRequiredViewAsType(source, R.id.tv_mine_pub_order, "field 'tvMinePubOrder'", TextView.class);
    // These two views are bound for clicks only: the fragment has no field for them, so the
    // private reference here is the only one this class holds.
    view = Utils.findRequiredView(source, R.id.btrn_mine_more, "method 'onViewClicked'");
    view2131690479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btrn_mine_setting, "method 'onViewClicked'");
    view2131690504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, per CallSuper. Nulling the fragment fields stops
   * the fragment from keeping its views reachable after they are discarded.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind twice lands here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineHead = null;
    target.tl6 = null;
    target.btnMineCertification = null;
    target.mTvUserName = null;
    target.mTvUserId = null;
    target.mIvUserSex = null;
    target.mTvUserAge = null;
    target.mTvUserCertificationType = null;
    target.mTvUserCertificationPosition = null;
    target.mTvUserAddress = null;
    target.mTvUserTime = null;
    target.mTvUserScore = null;
    target.mTvUserComment = null;
    target.mTvUserFans = null;
    target.mBtnMineAccount = null;
    target.mBtnMineOrder = null;
    target.mBtnMinePublish = null;
    target.mBtnMinePromote = null;
    target.mFlChange = null;
    target.mScrollView = null;
    target.tvMineRecOrder = null;
    target.tvMinePubOrder = null;

    // The anonymous listeners capture target, so clearing them stops each view from still
    // referencing the fragment.
    view2131690482.setOnClickListener(null);
    view2131690482 = null;
    view2131690477.setOnClickListener(null);
    view2131690477 = null;
    view2131690483.setOnClickListener(null);
    view2131690483 = null;
    view2131690498.setOnClickListener(null);
    view2131690498 = null;
    view2131690497.setOnClickListener(null);
    view2131690497 = null;
    view2131690496.setOnClickListener(null);
    view2131690496 = null;
    view2131690495.setOnClickListener(null);
    view2131690495 = null;
    view2131690479.setOnClickListener(null);
    view2131690479 = null;
    view2131690504.setOnClickListener(null);
    view2131690504 = null;
  }
}
