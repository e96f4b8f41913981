/*
 * 邀约 form. Its BaseActivity hooks supply the layout, have Dagger inject a
 * PublishContract.Presenter built with this activity as its view, set the toolbar, and fill the
 * form from the intent. The publish button passes the text of every field to the presenter, which
 * reports back through the View methods. On this screen only showPublishSuccess and showError have
 * bodies: success shows a message and closes, an error shows the given text.
 */
package com.obriza.yueding.feature.publish.view;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.framework.BaseActivity;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.feature.publish.contract.PublishContract;
import com.obriza.yueding.feature.publish.dependencies.mine.DaggerPublishComponent;
import com.obriza.yueding.feature.publish.dependencies.mine.PublishPresenterModule;

import java.util.List;

import javax.inject.Inject;

/**
 * 概述：邀约, an invitation to the user of the "uid" extra (whose occupation "pos" names), or again
 * to the user of an earlier order ("data").
 */
public class PublishInviteActivity extends BaseActivity implements PublishContract.View {

    /** The order type of an invitation. */
    private static final int TYPE_INVITE = 2;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_invite_occupation)
    TextView mTvInviteOccupation;
    @BindView(R.id.edt_invite_describe)
    EditText mEdtInviteDescribe;
    @BindView(R.id.edt_invite_start_time)
    EditText mEdtInviteStartTime;
    @BindView(R.id.edt_invite_end_time)
    EditText mEdtInviteEndTime;
    @BindView(R.id.edt_invite_place)
    EditText mEdtInvitePlace;
    @BindView(R.id.edt_invite_coordinate)
    EditText mEdtInviteCoordinate;
    @BindView(R.id.edt_invite_price)
    EditText mEdtInvitePrice;
    @Inject
    PublishContract.Presenter mPresenter;
    /**
     * The user the invitation goes to. It starts as the "uid" extra, a passed order's user
     * replaces it, and it stays null when neither extra is present.
     */
    private String mUid;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_publish_invite;
    }

    @Override
    protected void initInjector() {
        // The module receives this activity as the presenter's view, which is how results come
        // back to showPublishSuccess and showError.
        DaggerPublishComponent.builder()
                .publishPresenterModule(new PublishPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        initToolBar(mToolbar, "邀约", true, true);
    }

    @Override
    protected void initData() {
        mUid = getIntent().getStringExtra("uid");
        String occupation = getIntent().getStringExtra("pos");
        PublishDemandBo order = (PublishDemandBo) getIntent().getSerializableExtra("data");
        // A "data" order takes priority over "uid" and pre-fills the description and place. Times,
        // coordinate and price still start empty.
        if (order != null) {
            mUid = order.getUserUid();
            mEdtInviteDescribe.setText(order.getOrderDescribe());
            mEdtInvitePlace.setText(order.getAgreedPlace());
        }
        // A null or empty "pos" clears the line instead of showing "职业：" with nothing after it.
        // For example, "pos" = "摄影" shows "职业：摄影".
        mTvInviteOccupation.setText(TextUtils.isEmpty(occupation) ? "" : "职业：" + occupation);
    }

    @OnClick(R.id.btn_invite_publish)
    public void onViewClicked() {
        // No field is checked here, so empty inputs go to the presenter as "". mUid may be null if
        // the screen was opened without "uid" or "data".
        mPresenter.publishInvite(TYPE_INVITE, mUid, mEdtInviteDescribe.getText().toString(),
                mEdtInviteStartTime.getText().toString(), mEdtInviteEndTime.getText().toString(),
                mEdtInvitePlace.getText().toString(), mEdtInviteCoordinate.getText().toString(),
                mEdtInvitePrice.getText().toString());
    }

    @Override
    public void showPublishSuccess(OrderBo orderBo) {
        showMsg("邀约成功！");
        // Finishing returns the user to the screen that opened this form once the invitation is
        // accepted.
        finish();
    }

    @Override
    public void showError(String data) {
        showMsg(data);
    }

    /**
     * The list and order callbacks of PublishContract.View below have empty bodies on this screen.
     */
    @Override
    public void showPublishListSuccess(List<PublishDemandBo> list) {

    }

    @Override
    public void showPublishListMoreSuccess(List<PublishDemandBo> list) {

    }

    @Override
    public void showPublishListMoreError(String data) {

    }

    @Override
    public void showPublishListEmpty() {

    }

    @Override
    public void showPublishListError(String data) {

    }

    @Override
    public void showConfrimOrderSuccess() {

    }

    @Override
    public void showcancleOrderSuccess() {

    }

    @Override
    public void showWeiQunanOrderSuccess() {

    }

    @Override
    public void showConfrimTxSuccess() {

    }
}
