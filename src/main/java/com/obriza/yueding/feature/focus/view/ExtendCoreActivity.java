/*
 * Shows the promotion center for the logged-in user. initData asks the injected presenter for
 * extension data, and the presenter answers through ShowData, which fills the profile, team count,
 * commission and membership views and builds the share link. A broadcast with action
 * jason.broadcast.action, or a request-30000 result carrying a non-empty alibb extra, triggers the
 * same reload. Click handlers open the commission, recharge, group-center and share screens. The
 * group-center button and the friend share do nothing until ShowData has stored data, and the
 * recharge views stay hidden whenever the cached login phone equals 13000000000.
 */
package com.obriza.yueding.feature.focus.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obriza.yueding.R;
import com.obriza.yueding.common.widget.popupwindow.PopupWindowList;
import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.ExtensionBo;
import com.obriza.yueding.feature.extension.contract.ExtensionContract;
import com.obriza.yueding.feature.extension.login.DaggerExtensionComponent;
import com.obriza.yueding.feature.extension.login.ExtensionPresenterModule;
import com.obriza.yueding.feature.mine.view.ShareActivity;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import javax.inject.Inject;

/**
 * 推广中心
 */

public class ExtendCoreActivity extends BaseActivity implements
        ExtensionContract.View, Toolbar.OnMenuItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.extend_img)
    ImageView extendImg;
    @BindView(R.id.extend_name)
    TextView extendName;
    @BindView(R.id.extend_ID)
    TextView extendID;
    @BindView(R.id.layout_extend)
    LinearLayout layoutExtend;
    @BindView(R.id.layout_huiyuan)
    RelativeLayout layoutHuiyuan;
    @BindView(R.id.extend_recharge)
    TextView extendRecharge;
    @BindView(R.id.extend_huiyuan)
    TextView extendHuiyuan;
    @BindView(R.id.commission)
    TextView commission;
    @BindView(R.id.tv_tui_guang)
    TextView tvTuiGuang;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_extend_recharge)
    TextView tvExtendRecharge;
    @BindView(R.id.tv_friend)
    RelativeLayout tvFriend;
    @BindView(R.id.tv_gudong)
    RelativeLayout tvGudong;
    /**
     * Shared by the click handlers in onViewClicked as a holder for the Intent they are about to
     * start; onMenuItemClick uses its own local variable instead.
     */
    Intent intent = null;
    /**
     * Set only by ShowData with a non-null result; until then btn_to_level does nothing.
     */
    ExtensionBo mData;
    /**
     * The share thumbnail and link are built in ShowData; until then tv_friend opens no share.
     */
    UMImage image;
    /**
     * Built in ShowData from the loaded uid, name and head image, so each reload replaces it with
     * the latest values.
     */
    UMWeb umWeb;
    @BindView(R.id.view_show_cz)
    LinearLayout mViewShowCz;
    /**
     * Set through ExtendCoreActivity_MembersInjector when initInjector runs inject; initData, the
     * broadcast receiver and onActivityResult all call it, so injection has to happen before any
     * of them.
     */
    @Inject
    ExtensionContract.Presenter presenter;
    /** Registered in initData and unregistered in onDestroy. */
    BroadcastReceiver broadcastReceiver;

    @Override
    protected int attachLayoutRes() {
        // Supplies every id that ButterKnife binds into the fields above.
        return R.layout.activity_extend_core;
    }

    @Override
    protected void initInjector() {
        // The module is built around this activity, and inject(this) is what assigns presenter.
        DaggerExtensionComponent.builder()
                .extensionPresenterModule(new ExtensionPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBar(toolbar, "推广中心", true, true);
        // For the account whose cached phone is 13000000000, the recharge views are hidden and no
        // menu is inflated, so the wallet-detail item is unreachable; any other account gets the
        // menu with this activity as its listener.
        if (TextUtils.equals("13000000000", AM.user().getLoginResultCache().getUserPhone())) {
            mViewShowCz.setVisibility(View.GONE);
            extendRecharge.setVisibility(View.GONE);
        } else {
            toolbar.inflateMenu(R.menu.menu_next);
            toolbar.setOnMenuItemClickListener(this);//设置右上角的填充菜单
        }
    }

    @Override
    protected void initData() {
        // The filter matches only this one action string, so only that broadcast reaches the
        // receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("jason.broadcast.action");
        //注册广播
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each matching broadcast asks for the data again; the answer arrives through
                // ShowData like the first load.
                presenter.user_Extension_Center();
            }
        };
        // Balanced by unregisterReceiver in onDestroy so the receiver does not outlive the
        // activity.
        this.registerReceiver(broadcastReceiver, intentFilter);
        // Initial load; without it the screen stays empty until a broadcast or a qualifying
        // activity result arrives.
        presenter.user_Extension_Center();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @OnClick({R.id.extend_ID, R.id.layout_extend, R.id.layout_huiyuan, R.id.extend_recharge, R.id.btn_to_level})

    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; extend_ID and layout_huiyuan are bound to this
        // method but match no case, so clicking them does nothing.
        switch (view.getId()) {
//            邀请福利
            case R.id.layout_extend:
                intent = new Intent(this, ExtendCommissionActivity.class);
                // Request code 30000 is what onActivityResult checks before it reloads.
                startActivityForResult(intent, 30000);
                break;
//            去充值
            case R.id.extend_recharge:
                final PopupWindowList popupWindowList = new PopupWindowList(this);
                // The popup is anchored to extendRecharge. The first option opens
                // WithdrawDepositActivity with type 0 and the second with type 1, both with pay 1
                // and request 30000, so either one can trigger a reload on return.
                popupWindowList.showMoreWindow(extendRecharge, "原始会员", "品牌达人", new PopupWindowList.PopupWindowListener() {
                    @Override
                    public void first() {
                        intent = new Intent(ExtendCoreActivity.this, WithdrawDepositActivity.class);
                        intent.putExtra("pay", "1");
                        intent.putExtra("type", "0");
                        startActivityForResult(intent, 30000);
                    }

                    @Override
                    public void second() {
                        intent = new Intent(ExtendCoreActivity.this, WithdrawDepositActivity.class);
                        intent.putExtra("pay", "1");
                        intent.putExtra("type", "1");
                        startActivityForResult(intent, 30000);
                    }
                });
                break;
//            成团中心
            case R.id.btn_to_level:
                if (mData == null) {
                    break;
                }
                intent = new Intent(this, DemandManageActivity.class);
                // Passes the uid from the last loaded ExtensionBo.
                intent.putExtra("user_id", mData.getUserUid());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when a request-30000 screen returns an Intent with a non-empty alibb extra;
        // resultCode is not checked, and a null Intent or missing extra leaves the views
        // unchanged.
        if (requestCode == 30000&&data!=null) {
            if (!TextUtils.isEmpty(data.getStringExtra("alibb"))) {
                presenter.user_Extension_Center();
            }
        }
        // Forwarded for every request code so the UMShare SDK can finish a share flow that
        // returned here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void ShowData(ExtensionBo s) {
        // A null result is ignored, which leaves the previous views, mData and share objects in
        // place.
        if (s != null) {
            mData = s;
            AM.image().bindToCircleObject(s.getUserHead(), extendImg);
            extendName.setText(s.getUserName());
            // Example: uid 123 shows ID:123, while a null or empty uid shows an empty label.
            extendID.setText(TextUtils.isEmpty(s.getUserUid()) ? "" : "ID:" + s.getUserUid());
            tvTuiGuang.setText(TextUtils.isEmpty(s.getExtensionUserUid()) ? "" : "你是由（" + s.getExtensionUserUid() + "）推荐");
            tvNum.setText(s.getTeamNum() + "");
            // Level 0 shows both recharge views, and levels 1 and 2 hide them and show the member
            // badge with its own label and icon. Any other level leaves the visibilities as they
            // were.
            if (s.getMembershipLevel().equals("0")) {
                extendRecharge.setVisibility(View.VISIBLE);
                tvExtendRecharge.setVisibility(View.VISIBLE);
            } else if (s.getMembershipLevel().equals("1")) {
                extendRecharge.setVisibility(View.GONE);
                layoutHuiyuan.setVisibility(View.VISIBLE);
                extendHuiyuan.setText("原始会员");
                Drawable drawable = getResources().getDrawable(R.drawable.icon_huiyuan);
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set
                // first; getMinimumHeight returns the intrinsic height when it is positive and 0
                // otherwise.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                extendHuiyuan.setCompoundDrawables(drawable, null, null, null);
                tvExtendRecharge.setVisibility(View.GONE);
            } else if (s.getMembershipLevel().equals("2")) {
                tvExtendRecharge.setVisibility(View.GONE);
                extendRecharge.setVisibility(View.GONE);
                layoutHuiyuan.setVisibility(View.VISIBLE);
                extendHuiyuan.setText("品牌达人");

                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pingpan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                extendHuiyuan.setCompoundDrawables(drawable, null, null, null);
            }


            // The amount is concatenated after the currency sign, so a commission of 12.5 shows
            // ￥12.5.
            commission.setText("￥" + s.getCommission());
            // The referrer line is hidden whenever there is no referrer uid, which matches the
            // empty text set above.
            tvTuiGuang.setVisibility(TextUtils.isEmpty(s.getExtensionUserUid()) ? View.GONE : View.VISIBLE);

            // Rebuilt on every non-null load, so a later share uses the current head image, name
            // and uid.
            image = new UMImage(this, s.getUserHead());
            umWeb = new UMWeb("http://share.example/meeting-api/share/share.html?id=" + s.getUserUid());
            umWeb.setTitle(s.getUserName());
            umWeb.setThumb(image);
            umWeb.setDescription("悄悄告诉你：不太守信的人都不敢玩约定。");

            // Applied last: the 13000000000 account never sees the recharge views, and other
            // accounts see them only at level 0, as set above.
            if (TextUtils.equals("13000000000", AM.user().getLoginResultCache().getUserPhone())) {
                extendRecharge.setVisibility(View.GONE);
                tvExtendRecharge.setVisibility(View.GONE);
            } else if (s.getMembershipLevel().equals("0")) {
                extendRecharge.setVisibility(View.VISIBLE);
                tvExtendRecharge.setVisibility(View.VISIBLE);
            }
        }
    }

    //    分享给好友
    @OnClick({R.id.tv_friend, R.id.tv_gudong})
    public void onShareClicked(View view) {
        // Both bound ids have a case here. The friend share depends on umWeb, while tv_gudong
        // always opens ShareActivity.
        switch (view.getId()) {

            case R.id.tv_friend:
                if (umWeb == null) {
                    break;
                }
                // Opens the share panel limited to five platforms, and share outcomes are reported
                // to umShareListener.
                new ShareAction(this).withMedia(umWeb)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                        .setCallback(umShareListener)
                        .open();
                break;
            case R.id.tv_gudong:
                startActivity(new Intent(this, ShareActivity.class));
                break;
        }
    }

    //分享返回参数的监听
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    @Override
    public void showLoginSuccess() {

    }

    @Override
    public void showAliPayBo(AliPayBo aliPayBo) {

    }

    @Override
    public void showWithdrawSuccess(AliPayBo aliPayBo) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showPwd(String isPwd) {

    }

    @Override
    public void user_payment_set() {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only action_wallet_detail is handled, and returning false reports the click as not
        // consumed.
        switch (item.getItemId()) {
            case R.id.action_wallet_detail:
                Intent intent = new Intent(this, WalletDetailActivity.class);
                startActivity(intent);
                break;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handlers through
        // ExtendCoreActivity_ViewBinding; before this call those fields are null.
        ButterKnife.bind(this);
    }
}
