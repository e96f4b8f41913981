/*
 * Runs one of two modes, chosen once in initView from the "pay" extra, sharing one button handler,
 * one Dagger-injected ExtensionContract.Presenter and one exit, done(). Recharge sends type and
 * payType to recharge_member. showAliPayBo then opens Alipay on a worker thread or sends a WeChat
 * PayReq, and success comes back through mHandler or broadcastReceiver. Withdrawal first calls
 * is_set_pwd, then showPwd collects the password in a PayPopupWindow and calls user_forward, whose
 * success reaches showWithdrawSuccess. Presenter errors only show a message.
 */
package com.obriza.yueding.feature.focus.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.obriza.yueding.R;
import com.obriza.yueding.common.alipay.PayResult;
import com.obriza.yueding.common.widget.popupwindow.PayPopupWindow;
import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.ExtensionBo;
import com.obriza.yueding.feature.extension.contract.ExtensionContract;
import com.obriza.yueding.feature.extension.login.DaggerExtensionComponent;
import com.obriza.yueding.feature.extension.login.ExtensionPresenterModule;
import com.ixrefen.framework.framework.BaseActivity;
import com.ixrefen.framework.utils.T;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现 / 会员充值。With the extra pay="1" it pays a membership ("type" "0" 原始会员, "1" 品牌达人)
 * with Alipay or WeChat; otherwise it withdraws up to the balance in "extensionBo" from the kind in
 * "commissionType" (1 佣金, 2 信用金, 3 服务费), asking for the payment password. Either way a
 * result with a non-empty "alibb" tells the caller to reload.
 */
public class WithdrawDepositActivity extends BaseActivity implements ExtensionContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wi_title)
    TextView wiTitle;
    @BindView(R.id.wi_balance)
    TextView wiBalance;
    @BindView(R.id.layout_money)
    LinearLayout layoutMoney;
    @BindView(R.id.wi_money)
    EditText wiMoney;
    @BindView(R.id.layout_pay_type)
    LinearLayout layoutPayType;
    @BindView(R.id.check_alibb)
    CheckBox checkAlibb;
    @BindView(R.id.check_weichat)
    CheckBox checkWeichat;
    @BindView(R.id.btn_deposit)
    TextView btnDeposit;

    /**
     * Injected in initInjector with this activity as its view, so the presenter's callbacks land
     * on the methods below.
     */
    @Inject
    ExtensionContract.Presenter presenter;

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Fixed in initView from the "pay" extra; it picks both the labels shown and the branch taken
     * on btn_deposit.
     */
    private boolean isRecharge;
    /**
     * From the "type" extra, sent unchanged to recharge_member; when absent it is null and
     * wiBalance shows 原始会员.
     */
    private String type;
    /**
     * Defaults to 1 when the extra is missing; sent as commissionType with the withdrawal.
     */
    private int commissionType;
    /**
     * Starts at 0, so Alipay is used if the user never taps a check box.
     */
    private int payType;//0或1 ：0为支付宝，1为微信

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected void initInjector() {
        // The module receives this activity as the view; inject then fills the presenter field.
        DaggerExtensionComponent.builder()
                .extensionPresenterModule(new ExtensionPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Any value other than "1", a missing extra included, means withdrawal.
        isRecharge = "1".equals(getIntent().getStringExtra("pay"));
        if (isRecharge) {
            type = getIntent().getStringExtra("type");
            initToolBar(toolbar, "会员充值", true, true);
            wiTitle.setText("开通会员");
            wiBalance.setText("1".equals(type) ? "品牌达人" : "原始会员");
            // Recharge hides the amount field; withdrawal instead hides the pay-type choice.
            layoutMoney.setVisibility(View.GONE);
            btnDeposit.setText("立即支付");
        } else {
            commissionType = getIntent().getIntExtra("commissionType", 1);
            initToolBar(toolbar, "提现", true, true);
            wiTitle.setText("可提现金额");
            wiBalance.setText("￥" + getIntent().getStringExtra("extensionBo"));
            layoutPayType.setVisibility(View.GONE);
            btnDeposit.setText("提现");
        }
    }

    @Override
    protected void initData() {
        // The WeChat pay result comes back as this broadcast (data=true when paid).
        registerReceiver(broadcastReceiver, new IntentFilter("jason.broadcast.action"));
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in initData, so no broadcast reaches done() after this
        // point.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @OnClick({R.id.check_alibb, R.id.check_weichat, R.id.btn_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_alibb:
                // The two boxes act as a radio pair: the tapped one is forced checked, even if the
                // tap just unchecked it, and the other is cleared.
                checkAlibb.setChecked(true);
                checkWeichat.setChecked(false);
                payType = 0;
                break;
            case R.id.check_weichat:
                checkAlibb.setChecked(false);
                checkWeichat.setChecked(true);
                payType = 1;
                break;
            case R.id.btn_deposit:
                if (isRecharge) {
                    // Recharge skips the amount check; on a JSONException nothing is sent.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type", type);
                        // Sent as the number 0 or 1; showAliPayBo reads payType again when the
                        // reply comes to pick the payment app.
                        jsonObject.put("payType", payType);
                    } catch (JSONException e) {
                        return;
                    }
                    presenter.recharge_member(jsonObject);
                } else if (TextUtils.isEmpty(wiMoney.getText().toString())) {
                    showMsg("请输入提现金额！");
                } else {
                    // The answer goes to showPwd: the password is asked for once one is set.
                    presenter.is_set_pwd();
                }
                break;
        }
    }

    /**
     * Answer to is_set_pwd: "1" means a payment password exists. Anything else, null included,
     * sends the user to AlibbActivity and leaves this screen open.
     */
    @Override
    public void showPwd(String s) {
        if (!"1".equals(s)) {
            showMsg("请先设置支付密码");
            startActivity(new Intent(this, AlibbActivity.class));
            return;
        }
        new PayPopupWindow(this).showMoreWindow(btnDeposit, "请输入支付密码", new PayPopupWindow.PopupWindowListener() {
            @Override
            public void payPassWord(String passWord) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Read when the password is entered, not when the button was tapped.
                    jsonObject.put("money", wiMoney.getText().toString());
                    jsonObject.put("commissionType", commissionType);
                    jsonObject.put("payPassword", passWord);
                } catch (JSONException e) {
                    return;
                }
                presenter.user_forward(jsonObject);
            }
        });
    }

    @Override
    public void showWithdrawSuccess(AliPayBo aliPayBo) {
        // Success ends the screen through done(), the same exit the payment paths use.
        showMsg("提现成功");
        done();
    }

    @Override
    public void showAliPayBo(AliPayBo aliPayBo) {
        // Branches on payType at the moment the reply arrives: 0 opens Alipay with the order
        // string, any other value builds a WeChat request.
        if (payType == 0) {
            toAlipay(aliPayBo.getAlipay_url());
        } else {
            toWxPay(aliPayBo.getWxpay_url());
        }
    }

    @Override
    public void showError(String message) {
        showMsg(message);
    }

    @Override
    public void ShowData(ExtensionBo extensionBo) {

    }

    @Override
    public void user_payment_set() {

    }

    @Override
    public void showLoginSuccess() {

    }

    /**
     * Uses the result code 30000 rather than RESULT_OK, so a caller must check for that code; both
     * modes leave through here.
     */
    private void done() {
        Intent intent = new Intent();
        intent.putExtra("alibb", "1");
        setResult(30000, intent);
        finish();
    }

    private void toWxPay(AliPayBo.WechatBo wxPayBo) {
        // The app id from the server both creates and registers the API before the request is
        // sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPayBo.getAppid());
        api.registerApp(wxPayBo.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPayBo.getAppid();
        request.partnerId = wxPayBo.getPartnerid();
        request.prepayId = wxPayBo.getPrepayid();
        request.nonceStr = wxPayBo.getNoncestr();
        request.timeStamp = wxPayBo.getTimestamp();
        request.packageValue = "Sign=WXPay";//固定
        request.sign = wxPayBo.getSign();
        // sendReq only says whether the request was handed to WeChat; the payment outcome arrives
        // later as the broadcast handled by broadcastReceiver.
        if (!api.sendReq(request)) {
            T.showShort("支付失败");
        }
    }

    /**
     * PayTask.payV2 waits for the user in Alipay, so it runs off the main thread and posts its
     * answer to mHandler.
     */
    private void toAlipay(final String msg) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks this worker thread until Alipay returns its result map.
                Map<String, String> result = new PayTask(WithdrawDepositActivity.this).payV2(msg, true);
                Message resultMsg = new Message();
                resultMsg.what = SDK_PAY_FLAG;
                resultMsg.obj = result;
                // Handed to mHandler because the result handling calls showMsg and finish on the
                // main thread.
                mHandler.sendMessage(resultMsg);
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only SDK_PAY_FLAG messages carry a result map; others are ignored.
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    showMsg("支付成功");
                    done();
                } else {
                    // Any status other than 9000 counts as failure, and the screen stays open for
                    // another try.
                    T.showShort("支付失败");
                }
            }
        }
    };

    /**
     * A broadcast without "data", or with data=false, is ignored.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("data", false)) {
                done();
            }
        }
    };
}
