/*
 * Shows the user's credit balance and frozen amount, and opens the recharge or withdraw screens.
 * The presenter is injected through DaggerPayComponent with this activity as its view. On each
 * onStart the presenter is asked for the account, and it answers through showAccountSuccess or
 * showError. The two payment-data callbacks have empty bodies here, so results from them change
 * nothing.
 */
package com.obriza.yueding.feature.mine.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.MyAccountBo;
import com.obriza.yueding.feature.focus.view.WithdrawDepositActivity;
import com.obriza.yueding.feature.publish.contract.PayContract;
import com.obriza.yueding.feature.publish.dependencies.pay.DaggerPayComponent;
import com.obriza.yueding.feature.publish.dependencies.pay.PayPresenterModule;
import com.ixrefen.framework.framework.BaseActivity;

import javax.inject.Inject;

public class MyCreditActivity extends BaseActivity implements PayContract.View{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_show_money)
    TextView mBtnShowMoney;
    @BindView(R.id.tv_dongjie)
    TextView mTvDongjie;
    @BindView(R.id.btn_credit_recharge)
    RelativeLayout mBtnCreditRecharge;
    @BindView(R.id.btn_credit_withdraw)
    RelativeLayout mBtnCreditWithdraw;
    /**
     * The latest account received from the presenter, replaced each time onStart reloads it.
     */
    MyAccountBo mData;


    @Inject
    PayContract.Presenter mPresenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_credit;
    }

    @Override
    protected void initInjector() {

        // mPresenter is dereferenced in onStart, so this injection must have filled it by then.
        DaggerPayComponent.builder()
                .payPresenterModule(new PayPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        initToolBar(mToolbar, "我的信用金", true, true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the activity becomes visible, including on return from the recharge or
        // withdraw screens, so the balance shown is fetched again.
        mPresenter.getMyAccount();
    }

    @Override
    public void showAliPayData(String aliPayData) {

    }

    @Override
    public void showWxPayData(AliPayBo.WechatBo wechatBo) {

    }

    @Override
    public void showError(String error) {
showMsg(error);
    }

    @Override
    public void showAccountSuccess(MyAccountBo account) {
mData=account;
        // The credit value is concatenated exactly as returned, with 元 appended and no number
        // formatting.
        mBtnShowMoney.setText(account.getCredit() + "元");
        mTvDongjie.setText("信用金已冻结￥" + account.getFrozenCredit() + ",如无违约如数返还");

    }

    @OnClick({R.id.btn_credit_recharge, R.id.btn_credit_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_credit_recharge:     //充值
               startActivity(new Intent(this,RechargeCreditActivity.class));
                break;
            case R.id.btn_credit_withdraw:   //提现
                // Withdrawal reads mData, so the button is ignored until the account has loaded.
                if (mData == null)
                    return;
                Intent intent = new Intent(this,WithdrawDepositActivity.class);
                // The credit goes to the withdraw screen as a string under "extensionBo", with
                // commissionType 2 and request code 30000. The balance is fetched again by onStart
                // when this activity returns to view.
                intent.putExtra("extensionBo", mData.getCredit()+"");
                intent.putExtra("commissionType", 2);
                startActivityForResult(intent, 30000);
                //申请提现界面
                break;
        }
    }
}
