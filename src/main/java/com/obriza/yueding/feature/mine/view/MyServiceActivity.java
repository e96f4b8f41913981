/*
 * Shows the user's service-charge balance and opens the withdrawal screen for it. Dagger injects a
 * PayContract presenter in initInjector. Each onStart asks the presenter for the account, and the
 * result comes back through showAccountSuccess, which caches it and prints the charge. The
 * withdraw button reads that cached account. The pay callbacks of the shared contract are left
 * empty.
 */
package com.obriza.yueding.feature.mine.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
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

/**
 * 服务费提现
 */
public class MyServiceActivity extends BaseActivity implements PayContract.View {
    @BindView(R.id.commission_moey)
    TextView commissionMoey;
    @Inject
    PayContract.Presenter presenter;


    @BindView(R.id.btn_commission)
    TextView btnCommission;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Left empty, like showWxPayData and showError: this screen uses only the account callback of
     * the contract.
     */
    @Override
    public void showAliPayData(String s) {

    }

    @Override
    public void showWxPayData(AliPayBo.WechatBo wechatBo) {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void showAccountSuccess(MyAccountBo account) {
        // The field is stored even when null. A null result makes the withdraw button do
        // nothing until a later load succeeds.
        mAccount = account;
        if (account != null) {
            // String concatenation appends 元 to the charge, so a charge of 12.5 shows as "12.5元".
            // A null account leaves the previous text in place.
            commissionMoey.setText(account.getServiceCharge() + "元");
        }
    }

    /**
     * Last account delivered by the presenter, read by onViewClicked. It stays null until the
     * first load returns, so the button does nothing before then.
     */
    MyAccountBo mAccount = null;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_extendc_commission;
    }

    @Override
    protected void initInjector() {
        // Builds the component with a module that receives this activity as the view, then fills
        // the presenter field. onStart uses presenter, so this must have run by then.
        DaggerPayComponent.builder().payPresenterModule(new PayPresenterModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requested on every onStart rather than once, so the balance is reloaded when the user
        // returns from the withdrawal screen.
        presenter.getMyAccount();
    }

    @Override
    protected void initData() {
        initToolBar(toolbar, "服务费", true, true);
    }


    @OnClick({R.id.btn_commission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commission:
                if(mAccount==null)
                    return;
                Intent intent = new Intent(this, WithdrawDepositActivity.class);
                // The charge is passed as a String, built by appending an empty string, under the
                // key extensionBo. The integer 3 is passed under commissionType.
                intent.putExtra("extensionBo", mAccount.getServiceCharge() + "");
                intent.putExtra("commissionType", 3);
                startActivity(intent);
                break;
        }
    }
}
