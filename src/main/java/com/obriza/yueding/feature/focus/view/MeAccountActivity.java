package com.obriza.yueding.feature.focus.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.framework.BaseActivity;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.MyAccountBo;
import com.obriza.yueding.feature.mine.view.CouponActivity;
import com.obriza.yueding.feature.mine.view.MyCreditActivity;
import com.obriza.yueding.feature.mine.view.MyServiceActivity;
import com.obriza.yueding.feature.publish.contract.PayContract;
import com.obriza.yueding.feature.publish.dependencies.pay.DaggerPayComponent;
import com.obriza.yueding.feature.publish.dependencies.pay.PayPresenterModule;

import javax.inject.Inject;

/**
 * 我的账户: the balance, what of it is frozen, and the ways to my credit, my service charge and my
 * coupons.
 */
public class MeAccountActivity extends BaseActivity implements PayContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_account_total)
    TextView mTvAccountTotal;
    @BindView(R.id.tv_account_frozen)
    TextView mTvAccountFrozen;
    @BindView(R.id.tv_account_credit)
    TextView mTvAccountCredit;
    @BindView(R.id.tv_account_service)
    TextView mTvAccountService;
    @Inject
    PayContract.Presenter mPresenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_me_account;
    }

    @Override
    protected void initInjector() {
        DaggerPayComponent.builder().payPresenterModule(new PayPresenterModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        initToolBar(mToolbar, "我的账户", true, true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.getMyAccount();
    }

    @Override
    public void showAccountSuccess(MyAccountBo data) {
        mTvAccountTotal.setText("账户余额￥" + data.getTotal());
        mTvAccountFrozen.setText("已冻结￥" + data.getTotalFrozen());
        mTvAccountCredit.setText(data.getCredit() + "元");
        mTvAccountService.setText(data.getServiceCharge() + "元");
    }

    @OnClick({R.id.btn_account_credit, R.id.btn_account_service, R.id.btn_account_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_account_credit:
                startActivity(new Intent(this, MyCreditActivity.class));
                break;
            case R.id.btn_account_service:
                startActivity(new Intent(this, MyServiceActivity.class));
                break;
            case R.id.btn_account_coupon:
                startActivity(new Intent(this, CouponActivity.class));
                break;
        }
    }

    @Override
    public void showError(String error) {
        showMsg(error);
    }

    @Override
    public void showAliPayData(String data) {

    }

    @Override
    public void showWxPayData(AliPayBo.WechatBo data) {

    }
}
