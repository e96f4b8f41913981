package com.obriza.yueding.feature.focus.view;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝账号与支付密码：the Alipay account withdrawals go to and the six-digit password that a
 * withdrawal asks for.
 */
public class AlibbActivity extends BaseActivity implements ExtensionContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.alibb_account)
    EditText alibbAccount;
    @BindView(R.id.alibb_pwd)
    EditText alibbPwd;
    @BindView(R.id.alibb_pwd_again)
    EditText alibbPwdAgain;

    @Inject
    ExtensionContract.Presenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_alibb;
    }

    @Override
    protected void initInjector() {
        DaggerExtensionComponent.builder()
                .extensionPresenterModule(new ExtensionPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        initToolBar(toolbar, "设置支付密码", true, true);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_alibb)
    public void onViewClicked(View view) {
        String account = alibbAccount.getText().toString().trim();
        String pwd = alibbPwd.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showMsg("请输入支付宝账号");
            return;
        }
        if (pwd.length() != 6) {
            showMsg("请输入6位支付密码");
            return;
        }
        if (!pwd.equals(alibbPwdAgain.getText().toString())) {
            showMsg("两次输入的密码不一致");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("alipayAccount", account);
            jsonObject.put("payPassword", pwd);
        } catch (JSONException e) {
            return;
        }
        presenter.user_payment_set(jsonObject);
    }

    @Override
    public void user_payment_set() {
        showMsg("设置成功");
        finish();
    }

    @Override
    public void showError(String message) {
        showMsg(message);
    }

    @Override
    public void ShowData(ExtensionBo extensionBo) {

    }

    @Override
    public void showAliPayBo(AliPayBo aliPayBo) {

    }

    @Override
    public void showPwd(String s) {

    }

    @Override
    public void showLoginSuccess() {

    }

    @Override
    public void showWithdrawSuccess(AliPayBo aliPayBo) {

    }
}
