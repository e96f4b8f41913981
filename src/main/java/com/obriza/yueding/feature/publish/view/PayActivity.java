/*
 * Shows the order's price and lets the user choose Alipay or WeChat Pay, defaulting to Alipay. The
 * pay button asks the presenter for payment data for the chosen type. An Alipay answer runs the
 * Alipay SDK on a worker thread and reports back on the UI thread. A WeChat answer is handed to
 * the WeChat app, and its result comes back by broadcast. Both paths end in showPayResult.
 */
package com.obriza.yueding.feature.publish.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixrefen.framework.framework.BaseActivity;
import com.obriza.yueding.R;
import com.obriza.yueding.common.alipay.PayResult;
import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.MyAccountBo;
import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.feature.publish.contract.PayContract;
import com.obriza.yueding.feature.publish.dependencies.pay.DaggerPayComponent;
import com.obriza.yueding.feature.publish.dependencies.pay.PayPresenterModule;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

/**
 * 支付邀约单: pays the order of the "no" extra (an OrderBo) with Alipay or WeChat Pay; it finishes
 * when the payment succeeds, as RechargeCreditActivity does.
 */
public class PayActivity extends BaseActivity implements PayContract.View {

    /** The transaction type of an order's payment. */
    private static final String TYPE_ORDER = "2";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.check_alibb)
    CheckBox mCheckAlibb;
    @BindView(R.id.check_weichat)
    CheckBox mCheckWeichat;
    @Inject
    PayContract.Presenter mPresenter;
    private OrderBo mOrder;
    /**
     * Starts at 0, which matches the Alipay box checked in initView.
     */
    private int payType;//0或1 ：0为支付宝，1为微信

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initInjector() {
        // The presenter gets this activity as its view, so its answers come back through the show
        // methods below.
        DaggerPayComponent.builder().payPresenterModule(new PayPresenterModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        initToolBar(mToolbar, "支付", true, true);
        mCheckAlibb.setChecked(true);
    }

    @Override
    protected void initData() {
        // The "no" extra must hold an OrderBo; without it the next line throws a
        // NullPointerException.
        mOrder = (OrderBo) getIntent().getSerializableExtra("no");
        mTvPayMoney.setText("￥" + mOrder.getTotalPrice());
        // The receiver is registered here and unregistered in onDestroy. Its action must match the
        // one the WeChat result sender broadcasts.
        registerReceiver(broadcastReceiver, new IntentFilter("jason.broadcast.action"));
    }

    @OnClick({R.id.layout_alibb, R.id.layout_weichat, R.id.btn_pay})
    public void onViewClicked(View view) {
        // The two payment rows only change payType, and the pay button leaves it as it is.
        switch (view.getId()) {
            case R.id.layout_alibb:
                payType = 0;
                break;
            case R.id.layout_weichat:
                payType = 1;
                break;
            case R.id.btn_pay:
                // The order's own id and total price are sent with the order transaction type and
                // the current payType.
                mPresenter.getPayData(TYPE_ORDER, payType, mOrder.getOrderId(), mOrder.getTotalPrice());
                break;
        }
        // Runs after every click, the pay button included, so exactly one box is checked and it
        // always matches payType.
        mCheckAlibb.setChecked(payType == 0);
        mCheckWeichat.setChecked(payType == 1);
    }

    @Override
    public void showAliPayData(final String orderInfo) {
        // payV2 waits for the user in Alipay, so it runs off the main thread.
        new Thread(() -> {
            // The result map comes from the Alipay SDK and is read through PayResult.
            Map<String, String> result = new PayTask(PayActivity.this).payV2(orderInfo, true);
            // Only a result status equal to "9000" counts as paid, and anything else shows
            // failure. The result goes back to the UI thread because showPayResult shows a message
            // and may finish the activity.
            runOnUiThread(() -> showPayResult(TextUtils.equals(new PayResult(result).getResultStatus(), "9000")));
        }).start();
    }

    @Override
    public void showWxPayData(AliPayBo.WechatBo wxPayBo) {
        // The app id comes from the server's answer and is used both to create the API object and
        // to register the app.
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
        // sendReq only hands the request to WeChat; the result arrives later through
        // broadcastReceiver.
        api.sendReq(request);
    }

    private void showPayResult(boolean paid) {
        if (paid) {
            showMsg("支付成功！");
            // The activity finishes only on success, so after a failure the user stays and can pay
            // again.
            finish();
        } else {
            showMsg("支付失败");
        }
    }

    @Override
    public void showError(String error) {
        showMsg(error);
    }

    @Override
    public void showAccountSuccess(MyAccountBo data) {

    }

    /** WeChat's answer, sent by WXPayEntryActivity. */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "data" extra defaults to false and is treated as a failed payment.
            showPayResult(intent.getBooleanExtra("data", false));
        }
    };

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, matching the registration in
        // initData.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
