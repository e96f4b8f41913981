/*
 * Wires a MyFragment instance to the views of its layout and later releases them. The constructor
 * looks up each required view by resource id under the given source view and stores it in the
 * matching fragment field. For nine clickable views it also attaches a debouncing listener that
 * forwards each click to the fragment's single onViewClicked handler. Those clickable views are
 * also kept in this object's own fields so unbind can detach their listeners. unbind may be called
 * once, after the constructor; it nulls the fragment's fields, clears the listeners and drops the
 * target.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;
import com.flyco.tablayout.CommonTabLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields. Once set to null it marks the binding as
   * already cleared.
   */
  private MyFragment target;

  /**
   * Each View field below holds a clickable view only so unbind can remove its listener. The last
   * two belong to views that have no matching field on the fragment.
   */
  private View ivMineHeadView;

  private View btnMineCertificationView;

  private View tvUserNameView;

  private View btnMineAccountView;

  private View btnMineOrderView;

  private View btnMinePublishView;

  private View btnMinePromoteView;

  private View btrnMineMoreView;

  private View btrnMineSettingView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once and then checked as an ImageView by castView. The same reference then
    // receives the listener, so the fragment field and the click target are one object.
    view = Utils.findRequiredView(source, R.id.iv_mine_head, "field 'ivMineHead' and method 'onViewClicked'");
    target.ivMineHead = Utils.castView(view, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
    ivMineHeadView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely, so a
    // quick double tap reaches the handler once. Every listener here calls the same onViewClicked,
    // so the fragment must tell the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that are only read, never clicked, use findRequiredViewAsType, which finds and casts
    // in one call and keeps no extra reference in this binding.
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_mine_certification, "field 'btnMineCertification' and method 'onViewClicked'");
    target.btnMineCertification = Utils.castView(view, R.id.btn_mine_certification, "field 'btnMineCertification'", TextView.class);
    btnMineCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName' and method 'onViewClicked'");
    target.mTvUserName = Utils.castView(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fields from here through mTvUserFans are display-only, so unbind only nulls them and has no
    // listener to clear.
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
    btnMineAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_order, "field 'mBtnMineOrder' and method 'onViewClicked'");
    target.mBtnMineOrder = Utils.castView(view, R.id.btn_mine_order, "field 'mBtnMineOrder'", TextView.class);
    btnMineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_publish, "field 'mBtnMinePublish' and method 'onViewClicked'");
    target.mBtnMinePublish = Utils.castView(view, R.id.btn_mine_publish, "field 'mBtnMinePublish'", TextView.class);
    btnMinePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_promote, "field 'mBtnMinePromote' and method 'onViewClicked'");
    target.mBtnMinePromote = Utils.castView(view, R.id.btn_mine_promote, "field 'mBtnMinePromote'", TextView.class);
    btnMinePromoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both lists and the scroll view are bound without listeners; the scroll view is found under
    // the id scorll.
    target.mRvMyVedio = Utils.findRequiredViewAsType(source, R.id.rv_my_vedio, "field 'mRvMyVedio'", RecyclerView.class);
    target.mRvMyPhoto = Utils.findRequiredViewAsType(source, R.id.rv_my_photo, "field 'mRvMyPhoto'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scorll, "field 'mScrollView'", NestedScrollView.class);
    // Bound only for its click. The description names no field, so the fragment holds no reference
    // to this view and only this binding can clear its listener.
    view = Utils.findRequiredView(source, R.id.btrn_mine_more, "method 'onViewClicked'");
    btrnMineMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same as the view above: click-only, with its reference kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btrn_mine_setting, "method 'onViewClicked'");
    btrnMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must run after the constructor, and at most once. CallSuper requires any subclass override to
   * call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws instead of silently repeating, because the first call already nulled
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other field, so a later call sees null even if something below throws.
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment instance
    // lives on. Fragment code that touches these fields after unbind gets null.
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
    target.mRvMyVedio = null;
    target.mRvMyPhoto = null;
    target.mScrollView = null;

    // Listeners are removed because each anonymous listener captures the target; leaving them
    // would keep the fragment reachable from its views.
    ivMineHeadView.setOnClickListener(null);
    ivMineHeadView = null;
    btnMineCertificationView.setOnClickListener(null);
    btnMineCertificationView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    btnMineAccountView.setOnClickListener(null);
    btnMineAccountView = null;
    btnMineOrderView.setOnClickListener(null);
    btnMineOrderView = null;
    btnMinePublishView.setOnClickListener(null);
    btnMinePublishView = null;
    btnMinePromoteView.setOnClickListener(null);
    btnMinePromoteView = null;
    btrnMineMoreView.setOnClickListener(null);
    btrnMineMoreView = null;
    btrnMineSettingView.setOnClickListener(null);
    btrnMineSettingView = null;
  }
}
