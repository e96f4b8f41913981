/*
 * Shows the signed-in user's profile page and is the way into avatar change, settings,
 * certification, orders, publishing and promotion. On every onStart it registers with RxBus and
 * either asks the injected presenter for profile data and fetches unread counts, or shows the
 * logged-out state and sends the user to login. The presenter answers through the
 * MineContract.View callbacks: showUserDataSuccess stores the data and showUserData fills the
 * header and rebuilds the video and photo tabs, keeping the chosen tab in mSelectTab. An avatar
 * change runs from the action sheet to PictureSelector, then onActivityResult, uploadUserHead, and
 * showUploadHeadSuccess, which reloads the profile. RxBus events 888, 8 and 999 also trigger that
 * reload.
 */
package com.obriza.yueding.feature.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obriza.yueding.R;
import com.obriza.yueding.common.widget.dialog.ActionSheetDialog;
import com.obriza.yueding.common.widget.dialog.OnOperItemClickL;
import com.obriza.yueding.common.widget.popupwindow.PopupWindowList;
import com.obriza.yueding.entity.bo.EventEntity;
import com.obriza.yueding.entity.bo.TabEntity;
import com.obriza.yueding.entity.bo.UnMsgBo;
import com.obriza.yueding.entity.bo.UnReadCountBo;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.obriza.yueding.feature.focus.view.ExtendCoreActivity;
import com.obriza.yueding.feature.focus.view.IdentificationActivity;
import com.obriza.yueding.feature.focus.view.MeAccountActivity;
import com.obriza.yueding.feature.login.view.LoginActivity;
import com.obriza.yueding.feature.mine.contract.MineContract;
import com.obriza.yueding.feature.mine.dependencies.mine.DaggerMineComponent;
import com.obriza.yueding.feature.mine.dependencies.mine.MinePresenterModule;
import com.obriza.yueding.feature.order.view.OrderActivity;
import com.obriza.yueding.feature.publish.view.MyPublishActivity;
import com.obriza.yueding.framework.api.HomeApi;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MineFragment extends BaseFragment implements OnOperItemClickL, MineContract.View {

    //头像选择弹窗
    private ActionSheetDialog dialog;
    /**
     * Anchor view for the certification popup as well as a click target.
     */
    @BindView(R.id.btn_mine_certification)
    TextView btnMineCertification;
    @BindView(R.id.iv_mine_head)
    ImageView ivMineHead;
    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder2;
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.fl_change)
    FrameLayout mFlChange;
    @BindView(R.id.scorll)
    NestedScrollView mScrollView;
    Unbinder unbinder, unbinder1;

    /**
     * Filled by inject in initInjector, with this fragment as the view the presenter reports back
     * to.
     */
    @Inject
    MineContract.Presenter mPresenter;//中间层

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.iv_user_sex)
    ImageView mIvUserSex;
    @BindView(R.id.tv_user_fans)
    TextView mTvUserFans;
    @BindView(R.id.tv_user_age)
    TextView mTvUserAge;
    @BindView(R.id.tv_user_certification_type)
    TextView mTvUserCertificationType;
    @BindView(R.id.tv_user_certification_position)
    TextView mTvUserCertificationPosition;
    @BindView(R.id.tv_user_address)
    TextView mTvUserAddress;
    @BindView(R.id.tv_user_time)
    TextView mTvUserTime;
    @BindView(R.id.tv_user_score)
    TextView mTvUserScore;
    @BindView(R.id.tv_user_comment)
    TextView mTvUserComment;
    @BindView(R.id.tv_user_id)
    TextView mTvUserId;
    @BindView(R.id.btn_mine_account)
    TextView mBtnMineAccount;
    @BindView(R.id.btn_mine_order)
    TextView mBtnMineOrder;
    @BindView(R.id.btn_mine_publish)
    TextView mBtnMinePublish;
    @BindView(R.id.btn_mine_promote)
    TextView mBtnMinePromote;

    /**
     * Last picker result, passed back to PictureSelector as already selected media when the picker
     * opens again.
     */
    private List<LocalMedia> selectList;


    /**
     * Null until the first successful load, and the settings extras fall back to "" while it is
     * null.
     */
    UserCenterBo mUserData;


    private ArrayList<Fragment> mFragments;

    /**
     * Index 0 is the video tab and index 1 the photo tab, matching the order of fragments added in
     * showUserData.
     */
    private String[] mTitles = {"视频", "照片"};

    private ArrayList<CustomTabEntity> mTabEntities;


    /**
     * Crop path of the last picked image, sent to uploadUserHead.
     */
    private String headPath;
    /**
     * Badge for the received-order count, hidden when the count is zero.
     */
    @BindView(R.id.tv_mine_rec_order)
    TextView tvMineRecOrder;
    /**
     * Badge for the published-order count, hidden when the count is zero.
     */
    @BindView(R.id.tv_mine_pub_order)
    TextView tvMinePubOrder;

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInjector() {
        // MinePresenterModule receives this fragment so the presenter it provides can call back
        // into it.
        DaggerMineComponent.builder()
                .minePresenterModule(new MinePresenterModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initView() {
        // Shows a circular placeholder avatar until profile data arrives.
        AM.image().bindToCircleObject(R.drawable.iv_user_head, ivMineHead);
        // The item order matters: onOperItemClick treats position 0 as camera and 1 as gallery.
        String[] stringItems = {"拍照", "从手机相册选择"};
        dialog = new ActionSheetDialog(getActivity(), stringItems, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL(this);
    }

    /**
     * Registers with RxBus on the first start (once) and unregisters in onDestroy, so the pairing
     * is start/destroy rather than start/stop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!RxBus.getDefault().isRegistered(this))
            RxBus.getDefault().register(this);
        // Runs on every start, so the profile and badges refresh each time the user returns to
        // this screen.
        if (AM.user().isLogin()) {
            mPresenter.getUserData();
            getMsgCount();
        } else {
            // With no login, showUserData takes its logged-out branch and resets every field to
            // placeholders before the redirect.
            showUserData(null);
            Intent outIntent = new Intent(getActivity(), LoginActivity.class);
            // Clearing the task means back does not return to this logged-out screen; the host
            // activity is finished as well.
            outIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(outIntent);
            getActivity().finish();
        }
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initEvent() {
        tl6.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Remembered so that showUserData can reselect this tab after it rebuilds the
                // tabs.
                mSelectTab = position;
            }

            @Override
            public void onTabReselect(int position) {
                mSelectTab = position;
            }
        });
    }

    /**
     * Fetches unread counts and toggles the two order badges. Errors are ignored, which leaves the
     * badges in their previous state; an answer that comes after the view is gone is dropped.
     */
    private void getMsgCount() {
        AM.api().createApiService(HomeApi.class).selectDiffMessageCount(new UnMsgBo("2"))
                .compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer())
                .compose(this.<UnReadCountBo>bindToLife())
                .subscribe(new Observer<UnReadCountBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UnReadCountBo unreadCount) {
                        // Each badge shows the total that decides its visibility.
                        if (unreadCount.getTotalMyAccessTotal() > 0) {
                            tvMineRecOrder.setVisibility(View.VISIBLE);
                            tvMineRecOrder.setText(unreadCount.getTotalMyAccessTotal() + "");
                        } else {
                            tvMineRecOrder.setVisibility(View.GONE);
                        }

                        if (unreadCount.getTotalMyPublishTotal() > 0) {
                            tvMinePubOrder.setVisibility(View.VISIBLE);
                            tvMinePubOrder.setText(unreadCount.getTotalMyPublishTotal() + "");
                        } else {
                            tvMinePubOrder.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity obj) {
        switch (obj.what) {
            case 888:
                String photoDeletedTag = (String) obj.medias;
                // Only the exact string "a" triggers a reload here, and the photo tab (index 1) is
                // then selected if the view still exists, and kept when the reload rebuilds the tabs.
                if (!TextUtils.isEmpty(photoDeletedTag) && photoDeletedTag.equals("a")) {
                    mSelectTab = 1;
                    mPresenter.getUserData();
                    if (tl6 != null)
                        tl6.setCurrentTab(1);
                }

                break;

            case 8:
                String uploadResult = (String) obj.medias;
                // Any non-empty payload reloads, unlike cases 888 and 999, which need exactly "a".
                if (!TextUtils.isEmpty(uploadResult)) {
                    mPresenter.getUserData();
                }
                break;
            case 999:
                String reloadTag = (String) obj.medias;
                if (!TextUtils.isEmpty(reloadTag) && reloadTag.equals("a")) {
                    mPresenter.getUserData();
                }
                break;
        }


    }

    @OnClick({2131689887, 2131689872, 2131689874, 2131689875, 2131689968, 2131689969, 2131689970, 2131689972,
            2131689974})
    public void onViewClicked(View view) {
        // Every button here needs a login; when logged out, LoginActivity opens without clearing
        // the task, unlike the redirect in onStart.
        if (!AM.user().isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return;
        }
        switch (view.getId()) {
            case R.id.btrn_mine_setting:
                Intent settingIntent = new Intent(getActivity(), SeetingActivity.class);
                // Profile values go to the settings screen, with "" for each when no profile has
                // loaded yet.
                settingIntent.putExtra("id", mUserData != null ? mUserData.getBindingUserUid() : "");
                settingIntent.putExtra("time_value", mUserData != null ? mUserData.getTimeValue() : "");

                settingIntent.putExtra("name", mUserData != null ? mUserData.getUserName() : "");
                startActivity(settingIntent);
                break;
            case R.id.tv_user_name:
                Intent nickIntent = new Intent(getActivity(),EditNickActivity.class);
                // Passes the name as it is currently displayed, which may be the placeholder text
                // if no profile has loaded.
                nickIntent.putExtra("name",mTvUserName.getText().toString());
                startActivity(nickIntent);
                break;
            //更换头像
            case R.id.iv_mine_head:
                if (dialog != null)
                    dialog.show();
                break;
            case R.id.btn_mine_account:
                startActivity(new Intent(getActivity(), MeAccountActivity.class));
                break;
            case R.id.btn_mine_certification:
                PopupWindowList popupWindowList = new PopupWindowList(getActivity());
                // The first option ("身份认证") sends type "2" and the second ("老板认证") sends type "1"
                // to IdentificationActivity.
                popupWindowList.showMoreWindow(btnMineCertification, "身份认证", "老板认证", new PopupWindowList.PopupWindowListener() {
                    @Override
                    public void first() {
                        Intent intent = new Intent(getActivity(), IdentificationActivity.class);
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    }

                    @Override
                    public void second() {
                        Intent intent = new Intent(getActivity(), IdentificationActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);

                    }
                });


                break;
            case R.id.btn_mine_order:
                startActivity(new Intent(getActivity(), OrderActivity.class));
                break;
            case R.id.btn_mine_publish:
                startActivity(new Intent(getActivity(), MyPublishActivity.class));
                break;
            case R.id.btn_mine_promote:
                startActivity(new Intent(getActivity(), ExtendCoreActivity.class));
                break;
        }
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Both branches ask for one image with crop and compression and a circular crop overlay;
        // the result comes back to onActivityResult as CHOOSE_REQUEST.
        switch (position) {
            case 0:

                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style1)
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .previewImage(true)
                        .isZoomAnim(true)

                        .enableCrop(true)// 是否裁剪

                        .compress(true)// 是否压缩
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(true)
                        .selectionMedia(selectList)// 是否传入已选图片
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case 1:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style1)
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .previewImage(true)
                        .isZoomAnim(true)
                        .isCamera(false)

                        .enableCrop(true)// 是否裁剪

                        .compress(true)// 是否压缩

                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(true)
                        .selectionMedia(selectList)// 是否传入已选图片
                        .scaleEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }

        // The sheet closes after any item, including positions that match no case.
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks do nothing, so the current avatar stays.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Keeps the last item's crop path; in single-selection mode there is normally
                    // just one item.
                    for (int i = 0; i < selectList.size(); i++) {
                        headPath = selectList.get(i).getCutPath();
                    }
                    // If the list is empty, headPath keeps its previous value, or null if nothing was
                    // picked before.
                    mPresenter.uploadUserHead(headPath);
                    break;
            }
    }

    @Override
    public void showUserDataSuccess(UserCenterBo userCenterBo) {
        // Kept for the settings extras before the views are filled.
        mUserData = userCenterBo;
        showUserData(mUserData);
    }

    /**
     * Defaults to 0, the video tab, and is changed by tab taps and by event 888.
     */
    private int mSelectTab = 0;

    @Override
    public void showUploadHeadSuccess(String url) {
        showMsg("上传成功！");
        // Reloads the profile so showUserData shows the new avatar from the server.
        mPresenter.getUserData();
    }

    @Override
    public void showFollowSuccess() {

    }

    @Override
    public void showUnFollowSuccess() {

    }


    @Override
    public void showError(String error) {
        showMsg(error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    /**
     * Works in two branches chosen by login state, not by whether the data is null: logged in with
     * null data returns and leaves the views as they are.
     */
    private void showUserData(UserCenterBo userCenterBo) {
        if (AM.user().isLogin()) {

            if (userCenterBo == null) {
                return;
            }

            //设置认证类型
            String membershipLevel = "无认证";

            // The checks run in order and each match overwrites the last, so the boss level wins
            // over the other two, then the aMan level, then the basic one; for example, basic "1"
            // and boss "1" give "老板认证".
            if (userCenterBo.getBasicAuthentication().equals("1")) {
                membershipLevel = "已认证";
            }

            if (userCenterBo.getaManAuthentication().equals("1")) {
                membershipLevel = "达人认证";
            }

            if (userCenterBo.getBossAuthentication().equals("1")) {
                membershipLevel = "老板认证";
            }

            mTvUserName.setText(TextUtils.isEmpty(userCenterBo.getUserName()) ? "" : userCenterBo.getUserName());
            // Sex 0 shows the male icon; any other value shows the female icon.
            mIvUserSex.setImageResource(userCenterBo.getSex() == 0 ? R.drawable.ic_man : R.drawable.ic_gender_women);
            mTvUserFans.setText("粉丝:" + userCenterBo.getFans());
            mTvUserAge.setText(userCenterBo.getAge() + "");
            mTvUserCertificationType.setText(membershipLevel);
            mTvUserCertificationPosition.setText(userCenterBo.getOccupation());
            // City and detail address are joined with no separator; an empty city with detail "X"
            // shows "暂无地址X".
            mTvUserAddress.setText((TextUtils.isEmpty(userCenterBo.getCity()) ? "暂无地址" : userCenterBo.getCity()) +
                    (TextUtils.isEmpty(userCenterBo.getDetailAddress()) ? "" : userCenterBo.getDetailAddress()));
            mTvUserTime.setText("时间值：￥" + userCenterBo.getTimeValue() + "/小时");
            mTvUserScore.setText("信用分：" + userCenterBo.getCreditScore());
            mTvUserComment.setText("评分：" + userCenterBo.getAssess());
            AM.image().bindToCircleObject(userCenterBo.getUserHead(), ivMineHead);
            mTvUserId.setText("ID:" + userCenterBo.getUserUid());


            // Tabs and fragments are rebuilt with new instances on every call, so each reload
            // gives the tab fragments the new profile.
            mTabEntities = new ArrayList<>();
            mFragments = new ArrayList<>();
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i]));
            }
            mFragments.add(VedioFragment.getInstance(userCenterBo, true, true));//视频
            mFragments.add(PhotoFragment.getInstance(userCenterBo, true, true));//图片
            tl6.setTabData(mTabEntities, getActivity(), R.id.fl_change, mFragments);
            // Restores the tab the user was on before the rebuild.
            tl6.setCurrentTab(mSelectTab);
        } else {
            mTvUserName.setText("未登录");
            mIvUserSex.setImageResource(R.drawable.ic_man);
            mTvUserFans.setText("粉丝:");
            mTvUserAge.setText("");
            mTvUserCertificationType.setText("");
            mTvUserCertificationPosition.setText("");
            mTvUserAddress.setText("");
            mTvUserTime.setText("时间值：");
            mTvUserScore.setText("信用分：");
            mTvUserComment.setText("评分：");
            AM.image().bindToCircleObject(R.drawable.bg_yuan, ivMineHead);
            mTvUserId.setText("ID:");

            mTabEntities = new ArrayList<>();
            mFragments = new ArrayList<>();
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i]));
            }
            mFragments.add(VedioFragment.getInstance(null, true, true));//视频
            mFragments.add(PhotoFragment.getInstance(null, true, true));//图片
            tl6.setTabData(mTabEntities, getActivity(), R.id.fl_change, mFragments);

            // Returns the page to the top so the placeholders show from the start.
            mScrollView.scrollTo(0, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views inflated by BaseFragment; until onDestroyView they are usable, which is
        // why eventBus checks tl6 for null when an event arrives after the view is gone.
        unbinder2 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder2.unbind();
    }


}
