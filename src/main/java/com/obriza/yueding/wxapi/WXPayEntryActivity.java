package com.obriza.yueding.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens with the result of a payment; it passes the result on to the paying
 * screen as the "jason.broadcast.action" broadcast, "data" true when paid, and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id is the server's (WechatBo); reading an answer needs none.
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any code other than ERR_OK, a cancelled payment included, is sent as false.
        sendBroadcast(new Intent("jason.broadcast.action").putExtra("data", resp.errCode == BaseResp.ErrCode.ERR_OK));
        finish();
    }
}
