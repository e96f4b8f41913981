/*
 * Checks the account screens of user 10001 against the server's figures. These include the account
 * total with its credit and service charge, and the coupon tabs, which must survive recreation.
 * They also include the recharge checks, the WeChat payment answers, and the credit screen when
 * signed out. The helpers read a coupon tab's list from the fragment at that index in the screen's
 * fragment manager, so the tab index must match the fragment order.
 */
package com.obriza.yueding.feature.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.ListScreens;
import com.obriza.yueding.Screens;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.CouponBo;
import com.obriza.yueding.feature.focus.view.MeAccountActivity;
import com.obriza.yueding.framework.api.UserApi;
import com.obriza.yueding.server.AppServer;
import com.obriza.yueding.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.obriza.yueding.ListScreens.open;
import static com.obriza.yueding.ListScreens.tapTab;
import static com.obriza.yueding.Screens.await;
import static com.obriza.yueding.Screens.awaitToast;
import static com.obriza.yueding.Screens.idle;
import static com.obriza.yueding.Screens.logIn;
import static com.obriza.yueding.Screens.next;
import static com.obriza.yueding.Screens.recreate;
import static com.obriza.yueding.Screens.start;
import static com.obriza.yueding.Screens.tap;
import static com.obriza.yueding.Screens.text;
import static com.obriza.yueding.Screens.toast;
import static com.obriza.yueding.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        // 林晓雨: credit 500, service charge 120, coupons.
        logIn(AppServer.running(), "13712340001");
    }


    private static RecyclerView list(CouponActivity screen, int tab) {
        // Takes the fragment at position tab; it must already be created and have a view, or this
        // throws.
        return screen.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_coupon);
    }

    private static List<?> coupons(CouponActivity screen, int tab) {
        // Reads the adapter's data, so the count leaves out any extra rows the adapter adds.
        return ((BaseQuickAdapter<?, ?>) list(screen, tab).getAdapter()).getData();
    }

    @Test
    public void accountCreditServiceChargeAndCouponsShowTheServersFigures() {
        MeAccountActivity account = open(MeAccountActivity.class);
        // The total is credit plus service charge: 500 + 120 = 620.
        await(() -> text(account, R.id.tv_account_total).equals("账户余额￥620"));
        assertEquals("500元", text(account, R.id.tv_account_credit));
        assertEquals("120元", text(account, R.id.tv_account_service));

        tap(account, R.id.btn_account_credit);
        Activity credit = next(account);
        await(() -> text(credit, R.id.btn_show_money).equals("500元"));
        // None of the 500 is frozen.
        assertEquals("信用金已冻结￥0,如无违约如数返还", text(credit, R.id.tv_dongjie));

        tap(account, R.id.btn_account_service);
        Activity service = next(account);
        await(() -> text(service, R.id.commission_moey).equals("120元"));

        tap(account, R.id.btn_account_coupon);
        CouponActivity coupon = (CouponActivity) next(account);
        await(() -> coupons(coupon, 0).size() == 2);
        assertEquals("新人立减券", ((CouponBo) coupons(coupon, 0).get(0)).getName());
        // All came in one load: no load-more row ("正在加载…") stays under them.
        assertEquals(2, list(coupon, 0).getAdapter().getItemCount());
        // 已过期 is the third tab, so its list is at index 2.
        tapTab(coupon, R.id.tl_4, "已过期");
        await(() -> coupons(coupon, 2).size() == 1);
        assertEquals(50, ((CouponBo) coupons(coupon, 2).get(0)).getAmount());
        // Turned: the tabs that the system restores keep their kinds.
        CouponActivity turned = (CouponActivity) recreate(coupon);
        tapTab(turned, R.id.tl_4, "已过期");
        // After recreation, the same index still lists the one expired coupon.
        await(() -> coupons(turned, 2).size() == 1);
    }

    @Test
    public void rechargeEndsUnpaidUnlessWeChatAnswersPaid() throws Exception {
        MyCreditActivity credit = open(MyCreditActivity.class);
        tap(credit, R.id.btn_credit_recharge);
        Activity recharge = next(credit);
        await(() -> text(recharge, R.id.tv_account_balance).equals("账户余额￥620"));
        // An eleven-digit amount is refused first; 50 passes that check but is under the minimum
        // of 100.
        type(recharge, R.id.wi_money, "99999999999");
        tap(recharge, R.id.btn_deposit);
        assertEquals("请输入正确的充值金额！", toast());
        type(recharge, R.id.wi_money, "50");
        tap(recharge, R.id.btn_deposit);
        assertEquals("最低充值100！", toast());

        // 200 passes both checks; paid the default way, the payment fails and the screen stays
        // open.
        type(recharge, R.id.wi_money, "200");
        tap(recharge, R.id.btn_deposit);
        awaitToast("支付失败");
        assertFalse(recharge.isFinishing());

        // WeChat is not installed: nothing answers, and then WeChat's answers as it would give them.
        tap(recharge, R.id.layout_weichat);
        tap(recharge, R.id.btn_deposit);
        assertFalse(recharge.isFinishing());
        // A cancel leaves the screen open and the credit on the server at 500.
        answerWeChat(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertFalse(recharge.isFinishing());
        assertEquals(500, AM.api().createApiService(UserApi.class).myAccount().blockingFirst().getData().getCredit());
        answerWeChat(BaseResp.ErrCode.ERR_OK);
        // ERR_OK finishes the screen.
        assertTrue(recharge.isFinishing());
        Screens.closeAll();
        // Once every screen is closed, no receiver for this action is left registered.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("jason.broadcast.action")).isEmpty());

        // Signed out meanwhile: the screen gets no account, and 提现 waits for one.
        AppServer.running();
        MyCreditActivity signedOut = open(MyCreditActivity.class);
        awaitToast("请先登录");
        tap(signedOut, R.id.btn_credit_withdraw);
        // Without an account, tapping withdraw starts no screen.
        assertNull(shadowOf(signedOut).getNextStartedActivity());
    }

    private static void answerWeChat(int errCode) {
        // Opens the WeChat entry screen and hands it a payment response with the given code, as
        // WeChat would answer.
        WXPayEntryActivity entry = open(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        // Then idles, so the answer has been handled before the caller checks the recharge screen.
        idle();
    }
}
