/*
 * Shows a promotion commission amount fetched from the extension presenter and lets the user start
 * a withdrawal. initData sets up the toolbar menu and asks the presenter for center data, which
 * returns through ShowData and is kept in extensionBo. The withdraw button passes the commission
 * to WithdrawDepositActivity and waits for a result. A result carrying a non-empty "alibb" extra
 * is forwarded to this screen's caller before it finishes.
 */
package com.obriza.yueding.feature.focus.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.ExtensionBo;
import com.obriza.yueding.feature.extension.contract.ExtensionContract;
import com.obriza.yueding.feature.extension.login.DaggerExtensionComponent;
import com.obriza.yueding.feature.extension.login.ExtensionPresenterModule;
import com.ixrefen.framework.framework.BaseActivity;

import javax.inject.Inject;

public class ExtendCommissionActivity extends BaseActivity implements ExtensionContract.View, Toolbar.OnMenuItemClickListener {

    @BindView(R.id.commission_moey)
    TextView commissionMoey;
    @BindView(R.id.btn_commission)
    TextView btnCommission;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    ExtensionContract.Presenter presenter;

    /**
     * Stays null until ShowData runs, and while it is null the withdraw button does nothing.
     */
    ExtensionBo extensionBo = null;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_extendc_commission;
    }

    @Override
    protected void initInjector() {
        DaggerExtensionComponent.builder()
                .extensionPresenterModule(new ExtensionPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        toolbar.inflateMenu(R.menu.menu_next);
        toolbar.setOnMenuItemClickListener(this);
        initToolBar(toolbar, "推广佣金", true, true);
        // The reply is expected in ShowData, which fills both the amount text and extensionBo.
        presenter.user_Extension_Center();
    }

    @OnClick(R.id.btn_commission)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_commission:
                if (extensionBo == null) {
                    return;
                } else {
                    Intent intent = new Intent(this, WithdrawDepositActivity.class);
                    // Only the commission value travels, under the key "extensionBo", with
                    // commissionType 1 alongside it.
                    intent.putExtra("extensionBo", extensionBo.getCommission());
                    intent.putExtra("commissionType", 1);
                    // Request code 30000 is what onActivityResult matches to recognise this
                    // withdrawal's reply.
                    startActivityForResult(intent, 30000);
                }
                break;
        }
    }

    @Override
    public void showLoginSuccess() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void ShowData(ExtensionBo s) {
        extensionBo = s;
        // A null reply still overwrites extensionBo, so the button goes back to doing nothing; for
        // a commission of 12.5 the text reads "12.5元".
        if (s != null) {
            commissionMoey.setText(s.getCommission() + "元");
        }
    }

    @Override
    public void showAliPayBo(AliPayBo aliPayBo) {

    }

    @Override
    public void showWithdrawSuccess(AliPayBo aliPayBo) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_wallet_detail) {
            Intent intent = new Intent(this, AccountDetailsActivity.class);
            startActivity(intent);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any reply to request 30000 whose data holds a non-empty
        // "alibb" string counts, and a null data Intent is skipped before getStringExtra is
        // called.
        if (requestCode == 30000 && null != data && !TextUtils.isEmpty(data.getStringExtra("alibb"))) {

            Intent intent = new Intent();
            intent.putExtra("alibb", "111");
            // The caller receives 30000 as the result code, not RESULT_OK, with "alibb" set.
            setResult(30000, intent);
            finish();
        }
    }

    @Override
    public void showPwd(String pwd) {

    }

    @Override
    public void user_payment_set() {

    }
}
