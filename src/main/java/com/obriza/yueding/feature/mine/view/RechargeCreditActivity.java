/*
 * Lets the user top up account credit with a whole amount paid through Alipay or WeChat Pay.
 * initData asks the injected presenter for the account, which comes back in showAccountSuccess.
 * The deposit button sends the amount and payType to the presenter, which answers through
 * showAliPayData, showWxPayData or showError. Alipay runs on a worker thread and reports to the
 * main thread through mHandler. The screen closes on an Alipay status of 9000, or on a broadcast
 * whose boolean extra "data" is true.
 */
package com.obriza.yueding.feature.mine.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.obriza.yueding.R;
import com.obriza.yueding.common.alipay.PayResult;
import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.MyAccountBo;
import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.feature.publish.contract.PayContract;
import com.obriza.yueding.feature.publish.dependencies.pay.DaggerPayComponent;
import com.obriza.yueding.feature.publish.dependencies.pay.PayPresenterModule;
import com.ixrefen.framework.framework.BaseActivity;
import com.ixrefen.framework.utils.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

public class RechargeCreditActivity extends BaseActivity implements PayContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.check_alibb)
    CheckBox checkAlibb;
    @BindView(R.id.check_weichat)
    CheckBox checkWeichat;
    @BindView(R.id.pay_money_title)
    TextView payMoneyTitle;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_time)
    TextView bankTime;
    @BindView(R.id.wi_money)
    EditText wiMoney;
    @BindView(R.id.wi_right)
    ImageView wiRight;
    @BindView(R.id.wi_balance)
    TextView wiBalance;
    @BindView(R.id.btn_all)
    TextView btnAll;
    @BindView(R.id.btn_deposit)
    TextView btnDeposit;
    @BindView(R.id.tv_pay_type_title)
    TextView tvPayTypeTitle;
    @BindView(R.id.tv_account_balance)
    TextView mTvAccountBalance;

    /**
     * Tags the Alipay result message so that mHandler can tell it apart from any other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Only the clicks in onViewClicked change this, and it starts at 0. A deposit made before any
     * option is tapped therefore goes through Alipay, whatever the checkboxes show.
     */
    private int payType;//0或1 ：0为支付宝，1为微信
    /**
     * Nothing in this class reads or writes this field.
     */
    private OrderBo mPayMoney;
    /**
     * Set by the injector in this package during initInjector, and used from initData onward.
     */
    @Inject
    PayContract.Presenter mPresenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_recharge_credit;
    }

    @Override
    protected void initInjector() {
        DaggerPayComponent.builder().payPresenterModule(new PayPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        initToolBar(toolbar, "充值", true, true);
    }

    @Override
    protected void initData() {
        mPresenter.getMyAccount();
        IntentFilter intentFilter = new IntentFilter("jason.broadcast.action");
        // Lets a payment result screen close this activity via broadcast; it is unregistered in
        // onDestroy.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Tapping either the option row or its checkbox gives the same result, so the two checkboxes
     * act as a radio pair.
     */
    @OnClick({R.id.check_alibb, R.id.check_weichat, R.id.btn_deposit, R.id.layout_alibb, R.id.layout_weichat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_alibb:
                checkAlibb.setChecked(true);
                checkWeichat.setChecked(false);
                payType = 0;
                break;
            case R.id.check_alibb:
                checkAlibb.setChecked(true);
                checkWeichat.setChecked(false);
                payType = 0;
                break;
            case R.id.layout_weichat:
                checkAlibb.setChecked(false);
                checkWeichat.setChecked(true);
                payType = 1;
                break;
            case R.id.check_weichat:
                checkAlibb.setChecked(false);
                checkWeichat.setChecked(true);
                payType = 1;
                break;
            // The amount is checked before it reaches the presenter. Empty text gets its own
            // message, and other bad text gets a second one.
            case R.id.btn_deposit:
                if (TextUtils.isEmpty(wiMoney.getText().toString())) {
                    showMsg("请输入充值金额！");
                    return;
                }
                // Integer.valueOf would throw on a value above 2147483647, so such text is refused.
                if (!wiMoney.getText().toString().matches("\\d{1,9}")) {
                    showMsg("请输入正确的充值金额！");
                    return;
                }
                // The amount is sent as a whole number together with the current payType.
                mPresenter.rechargeCredit("3", payType, Integer.valueOf(wiMoney.getText().toString()));
                break;
        }
    }

    /**
     * Called by the presenter with the signed Alipay order string, which goes straight into payV2.
     */
    @Override
    public void showAliPayData(String aliPayData) {
        toAlipay(aliPayData);
    }

    /**
     * Called by the presenter with the fields that toWxPay copies one for one into a PayReq.
     */
    @Override
    public void showWxPayData(AliPayBo.WechatBo wechatBo) {
        toWxPay(wechatBo);
    }

    @Override
    public void showError(String error) {
        showMsg(error);
    }

    /**
     * Shows the account total behind a "￥" prefix, as returned for the request made in initData.
     */
    @Override
    public void showAccountSuccess(MyAccountBo aliPayData) {
        mTvAccountBalance.setText("账户余额￥" + aliPayData.getTotal());
    }

    private void toWxPay(AliPayBo.WechatBo wxPayBo) {
        // The API object is registered under the appid from the order before the request is sent,
        // so the two must match.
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
        // Only hands the request to WeChat and returns; this method does not wait for the payment
        // outcome.
        api.sendReq(request);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread instead of the main
     * thread.
     */
    private void toAlipay(final String msg) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeCreditActivity.this);
                Map<String, String> result = alipay.payV2(msg, true);
                Logger.e("msg-------->", result.toString());
                Message resultMsg = new Message();
                resultMsg.what = SDK_PAY_FLAG;
                resultMsg.obj = result;
                // Hands the result map back to the main thread, where handleMessage may call
                // finish or show a toast.
                mHandler.sendMessage(resultMsg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * This handler is created during field initialisation on the main thread, so handleMessage
     * runs on the main looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned in toAlipay. The unchecked cast holds
                    // because only that code sends SDK_PAY_FLAG.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the activity just closes; any other status, including a
                        // cancel, keeps the user on this screen.
                        finish();
                    } else {
                        com.ixrefen.framework.utils.T.showShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The receiver is registered in initData for the action string "jason.broadcast.action".
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // If the extra is missing it reads as false, so only an explicit true closes the
                // screen.
                boolean data = intent.getBooleanExtra("data", false);
                if (data) {
                    finish();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the views of this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // This undoes the registration made in initData. It runs before super.onDestroy so that
        // nothing is delivered to an activity that is being torn down.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
