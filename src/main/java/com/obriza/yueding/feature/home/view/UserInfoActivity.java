/*
 * Shows another user's public profile, picked by the "id" intent extra, and lets a logged-in
 * viewer follow or unfollow that user, invite them, or open their ratings. initData asks the
 * injected presenter for the profile, and the presenter answers through the MineContract.View
 * callbacks. showUserDataSuccess fills the header views, stores the result in mData and rebuilds
 * the two tabs. Follow and unfollow both fetch the profile again on success, so every change ends
 * in showUserDataSuccess. The click handler reads mData and isFollow, which are written only by
 * these callbacks.
 */
package com.obriza.yueding.feature.home.view;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obriza.yueding.R;
import com.obriza.yueding.common.widget.dialog.ActionSheetDialog;
import com.obriza.yueding.common.widget.dialog.OnOperItemClickL;
import com.obriza.yueding.entity.bo.TabEntity;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.obriza.yueding.feature.login.view.LoginActivity;
import com.obriza.yueding.feature.mine.contract.MineContract;
import com.obriza.yueding.feature.mine.dependencies.mine.DaggerMineComponent;
import com.obriza.yueding.feature.mine.dependencies.mine.MinePresenterModule;
import com.obriza.yueding.feature.mine.view.PhotoFragment;
import com.obriza.yueding.feature.mine.view.VedioOtherFragment;
import com.obriza.yueding.feature.publish.view.PublishInviteActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserInfoActivity extends BaseActivity implements OnOperItemClickL, MineContract.View {
    @BindView(R.id.iv_mine_head)
    ImageView ivMineHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_id)
    TextView mTvUserId;
    @BindView(R.id.tv_user_fans)
    TextView mTvUserFans;
    @BindView(R.id.btrn_mine_setting)
    TextView mBtrnMineSetting;
    @BindView(R.id.iv_user_sex)
    ImageView mIvUserSex;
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
    /**
     * Tab titles, in the same order as the two fragments added in showUserDataSuccess, so tab
     * index 1 is the second title.
     */
    private String[] mTitles = {"视频", "照片"};
    /**
     * Path handed to uploadUserHead; onActivityResult sets it from the picker result.
     */
    private String uri;
    private ArrayList<CustomTabEntity> mTabEntities;
    private ArrayList<Fragment> mFragments;
    /**
     * Photo-source action sheet built in initView; showUploadHeadSuccess dismisses it when it
     * exists.
     */
    private ActionSheetDialog dialog;
    private List<LocalMedia> selectList;
    private String mId;
    /**
     * Stays null until showUserDataSuccess runs; until then the clicks that read it do nothing.
     */
    private UserCenterBo mData;
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    /**
     * Follow state. The click handler sends follow for 0 and unfollow for any other value. The
     * loaded profile sets it, and so do the follow and unfollow callbacks.
     */
    private int isFollow;

    /**
     * Set by initInjector through DaggerMineComponent; the module is built with this activity,
     * which is how presenter results come back here.
     */
    @Inject
    MineContract.Presenter mPresenter;

    @Override
    public int attachLayoutRes() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initInjector() {
        // Must run before initData, which calls mPresenter.
        DaggerMineComponent.builder()
                .minePresenterModule(new MinePresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Shows the default head drawable as a circle until the loaded profile replaces it.
        AM.image().bindToCircleObject(R.drawable.iv_user_head, ivMineHead);
        String[] stringItems = {"拍照", "从手机相册选择"};
        // Item clicks on the sheet come back to onOperItemClick, which ignores them.
        dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initData() {
        // The same id is reused for the reload after follow or unfollow succeeds.
        mId = getIntent().getStringExtra("id");
        mPresenter.getOtherUserData(mId);

    }

    @Override
    protected void initEvent() {

    }


    @OnClick({R.id.iv_mine_head, R.id.btrn_mine_more, R.id.btrn_mine_setting, R.id.btrn_mine_back, R.id.btn_yaoyue, R.id.btn_view_rating})
    public void onViewClicked(View view) {
        // Every bound click but the back button requires login.
        if (!AM.user().isLogin() && view.getId() != R.id.btrn_mine_back) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        // The back case is exempt because it never reads mData; every other case below
        // dereferences it.
        if (mData == null && view.getId() != R.id.btrn_mine_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.btrn_mine_setting:
                // With isFollow 0 this sends a follow request, and with any other value an
                // unfollow request; either is skipped when the profile's user uid is empty.
                if (isFollow == 0) {
                    if (!TextUtils.isEmpty(mData.getUserUid()))
                        mPresenter.attentionFollow(mData.getUserUid());
                } else {
                    if (!TextUtils.isEmpty(mData.getUserUid()))
                        mPresenter.attentionUnFollow(mData.getUserUid());
                }

                break;
            case R.id.btrn_mine_back:
                finish();
                break;
            case R.id.btn_yaoyue:
                // Passes the profile's uid and occupation to the invite screen as the "uid" and
                // "pos" extras.
                Intent intent = new Intent(new Intent(this, PublishInviteActivity.class));
                intent.putExtra("uid", mData.getUserUid());
                intent.putExtra("pos", mData.getOccupation());
                startActivity(intent);
                break;
            case R.id.btrn_mine_more:
                break;
            case R.id.btn_view_rating:
                // ViewRatingActivity reads this "uid" extra to load the ratings.
                Intent intents = new Intent(new Intent(this, ViewRatingActivity.class));
                intents.putExtra("uid", mData.getUserUid());
                startActivity(intents);
                break;
            default:
                break;

        }
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled, so a cancelled pick leaves the head unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Each pass overwrites uri, so when several items come back, the last item's
                    // cut path is the one uploaded.
                    for (int i = 0; i < selectList.size(); i++) {
                        uri = selectList.get(i).getCutPath();
                    }
                    mPresenter.uploadUserHead(uri);
                    break;
            }
        }

    }


    @Override
    public void showUserDataSuccess(UserCenterBo userCenterBo) {
        // Resets the local follow state from the server's value on every load.
        isFollow = userCenterBo.getFollow();

        // Later checks override earlier ones, so the last flag equal to "1" among basic, aMan and
        // boss decides the label; with basic "1" and boss "1" the boss label is shown.
        String membershipLevel = "无认证";
        if (userCenterBo.getBasicAuthentication().equals("1")) {
            membershipLevel = "已认证";
        }
        if (userCenterBo.getaManAuthentication().equals("1")) {
            membershipLevel = "达人认证";
        }
        if (userCenterBo.getBossAuthentication().equals("1")) {
            membershipLevel = "老板认证";
        }

        // A follow value of 1 shows the followed label; any other value shows the plain follow
        // label.
        mBtrnMineSetting.setText(userCenterBo.getFollow() == 1 ? "已关注" : "关注");
        mTvUserName.setText(TextUtils.isEmpty(userCenterBo.getUserName()) ? "游客" : userCenterBo.getUserName());
        // From here on the click handler can read the profile.
        mData = userCenterBo;
        AM.image().bindToCircleObject(userCenterBo.getUserHead(), ivMineHead);
        mTvUserId.setText("ID:" + userCenterBo.getUserUid());
        // Sex 0 picks the man icon; any other value picks the women icon.
        mIvUserSex.setImageResource(userCenterBo.getSex() == 0 ? R.drawable.ic_man : R.drawable.ic_gender_women);
        mTvUserFans.setText("粉丝:" + userCenterBo.getFans());
        mTvUserAge.setText(userCenterBo.getAge() + "");
        mTvUserCertificationType.setText(membershipLevel);
        mTvUserCertificationPosition.setText(userCenterBo.getOccupation());
        // City, or a placeholder when it is empty, then the detail address appended with no
        // separator; city "A" and detail "B" give "AB".
        mTvUserAddress.setText((TextUtils.isEmpty(userCenterBo.getCity()) ? "暂无地址" : userCenterBo.getCity())+(TextUtils.isEmpty(userCenterBo.getDetailAddress()) ? "" : userCenterBo.getDetailAddress()));
        mTvUserTime.setText("时间值：￥" + userCenterBo.getTimeValue() + "/小时");
        mTvUserScore.setText("信用分：" + userCenterBo.getCreditScore());
        mTvUserComment.setText("评分：" + userCenterBo.getAssess());


        // Both lists are rebuilt on every call, including each reload after follow or unfollow, so
        // the tab fragments are recreated from the new profile.
        mTabEntities = new ArrayList<>();
        mFragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        mFragments.add(VedioOtherFragment.getInstance(userCenterBo,false,false));
        mFragments.add(PhotoFragment.getInstance(userCenterBo,false,false));
        // Fragments are shown in the fl_change container, and fragment i pairs with tab i.
        tl6.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
        // Opens on the second tab, the PhotoFragment.
        tl6.setCurrentTab(1);
    }

    @Override
    public void showUploadHeadSuccess(String url) {
        // Shows the returned url as the message, closes the sheet and draws the new head from that
        // url.
        showMsg(url);
        if (dialog != null) {
            dialog.dismiss();
        }
        AM.image().bindToCircleObject(url, ivMineHead);

    }

    @Override
    public void showFollowSuccess() {
        // Local state and the label change at once, before the reload returns.
        isFollow = 1;
        mBtrnMineSetting.setText("已关注");
        showMsg("关注成功！");
        // The follower count is the server's.
        mPresenter.getOtherUserData(mId);
    }

    @Override
    public void showUnFollowSuccess() {
        isFollow = 0;
        mBtrnMineSetting.setText("关注");
        showMsg("已取消关注！");
        mPresenter.getOtherUserData(mId);
    }

    @Override
    public void showError(String error) {
        // Errors from every presenter request only show a message; no local state is changed.
        showMsg(error);
    }
}
