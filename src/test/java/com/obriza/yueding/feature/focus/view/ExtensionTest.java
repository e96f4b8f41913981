/*
 * Exercises the promotion centre (ExtendCoreActivity) and the screens it leads to, against a
 * running AppServer. setUp binds a new account under user 10001 and then logs in as 10001 itself,
 * so every test starts with a centre showing one team member and 180 of commission. The tests move
 * from screen to screen with Screens.next, which builds whatever the last screen started. Results
 * travel back only through explicit receiveResult calls, so each hand-back in a chain is written
 * out step by step.
 */
package com.obriza.yueding.feature.focus.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.common.httprequestbody.HttpRequestBody;
import com.obriza.yueding.framework.api.UserApi;
import com.obriza.yueding.server.AppServer;
import com.umeng.socialize.ShareAction;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obriza.yueding.Screens.await;
import static com.obriza.yueding.Screens.awaitToast;
import static com.obriza.yueding.Screens.logIn;
import static com.obriza.yueding.Screens.next;
import static com.obriza.yueding.Screens.start;
import static com.obriza.yueding.Screens.tap;
import static com.obriza.yueding.Screens.text;
import static com.obriza.yueding.Screens.type;
import static com.obriza.yueding.feature.focus.view.Popups.tapInPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * The server that setUp starts. logIn goes through it, and the first test holds its monitor.
     */
    private AppServer mServer;

    /** 林晓雨 (10001): 原始会员 with 180 yuan of commission earned. */
    @Before
    public void setUp() throws Exception {
        mServer = AppServer.running();
        // This login makes the account that is about to be bound. Its UID is what the binding
        // request carries.
        String uid = logIn(mServer, "13900000101").getUserUid();
        JSONObject body = new JSONObject().put("userUid", uid).put("bindingUserUid", "10001");
        // blockingFirst waits for the binding to be stored before the next login replaces the
        // session. The binding is what makes tv_num read "1".
        api().bindReferee(HttpRequestBody.getRequestBody(body)).blockingFirst();
        // Leaves the account that the centre shows as ID:10001 logged in for every test.
        logIn(mServer, "13712340001");
    }

    private static UserApi api() {
        // Builds a fresh UserApi on each call, so each request goes out as whoever is logged in at
        // that moment.
        return AM.api().createApiService(UserApi.class);
    }

    /** As the mine tab opens it. */
    private static ExtendCoreActivity openCentre() {
        ExtendCoreActivity core = start(ExtendCoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExtendCoreActivity.class));
        // openCentre returns only once the commission reads ￥180, so callers always read a screen
        // the server has already filled.
        await(() -> "￥180".equals(text(core, R.id.commission)));
        return core;
    }

    private static boolean shown(Activity activity, int id) {
        // isShown is false when the view or any of its ancestors is hidden, so it covers a parent
        // layout being hidden too.
        return activity.findViewById(id).isShown();
    }

    @Test
    public void centreShowsTheServersFiguresAndSharesMyLink() {
        // Tapped while the server has not answered yet, the team waits for the data.
        synchronized (mServer) {
            ExtendCoreActivity early = start(ExtendCoreActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ExtendCoreActivity.class));
            tap(early, R.id.btn_to_level);
            assertNull(shadowOf(early).getNextStartedActivity());
        }
        // A second centre is opened after the block. The early one stays open until closeAll.
        ExtendCoreActivity core = openCentre();
        assertEquals("林晓雨", text(core, R.id.extend_name));
        assertEquals("ID:10001", text(core, R.id.extend_ID));
        assertEquals("1", text(core, R.id.tv_num));
        assertEquals("原始会员", text(core, R.id.extend_huiyuan));
        // This user already holds a membership, so both recharge views are hidden.
        // membershipRechargeEndsUnpaid checks the opposite case.
        assertFalse(shown(core, R.id.extend_recharge) || shown(core, R.id.tv_extend_recharge));

        tap(core, R.id.tv_friend);
        // The shared link ends with the user's own ID, 10001, and its title is the name shown on
        // the centre.
        assertTrue(ShareAction.lastOpened().getMedia().toUrl().endsWith("share.html?id=10001"));
        assertEquals("林晓雨", ShareAction.lastOpened().getMedia().getTitle());

        ((Toolbar) core.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_wallet_detail, 0);
        // next fails unless the wallet-detail menu action actually started an activity.
        assertTrue(next(core) instanceof WalletDetailActivity);

        Screens.closeAll();
        // The list is empty only if the destroyed centre unregistered its receiver for this
        // action.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("jason.broadcast.action")).isEmpty());
    }

    /** A user with no membership is offered the recharge. */
    @Test
    public void membershipRechargeEndsUnpaid() {
        // Switches back to the first account from setUp, which has no membership, replacing the
        // session for 10001.
        logIn(mServer, "13900000101");
        ExtendCoreActivity core = start(ExtendCoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExtendCoreActivity.class));
        // Waits on the ID prefix rather than on a commission figure, because this user's figures
        // differ from 10001's.
        await(() -> text(core, R.id.extend_ID).startsWith("ID:"));
        assertTrue(shown(core, R.id.extend_recharge) && shown(core, R.id.tv_extend_recharge));
        tap(core, R.id.extend_recharge);
        // The popup's second button chooses the offer that the pay screen then names "品牌达人".
        tapInPopup(R.id.btn_second);
        Activity pay = next(core);
        assertEquals("品牌达人", text(pay, R.id.wi_balance));
        tap(pay, R.id.btn_deposit);
        awaitToast("支付失败");
        // After the failed payment, the pay screen stays open and the server still reports
        // membership level "0".
        assertFalse(pay.isFinishing());
        assertEquals("0", api().user_Extension_Center().blockingFirst().getData().getMembershipLevel());
    }

    @Test
    public void withdrawAsksForThePasswordOnceSetAndStaysWithinTheCommission() {
        ExtendCoreActivity core = openCentre();
        tap(core, R.id.layout_extend);
        Activity commission = next(core);
        // The commission screen shows the same 180 as the centre, in its own format.
        await(() -> "180元".equals(text(commission, R.id.commission_moey)));
        ((Toolbar) commission.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_wallet_detail, 0);
        assertTrue(next(commission) instanceof AccountDetailsActivity);
        tap(commission, R.id.btn_commission);
        Activity withdraw = next(commission);
        assertEquals("￥180", text(withdraw, R.id.wi_balance));

        // 200 is more than the 180 balance, but this first tap is stopped earlier because no
        // payment password has been set.
        type(withdraw, R.id.wi_money, "200");
        tap(withdraw, R.id.btn_deposit);
        awaitToast("请先设置支付密码");
        Activity password = next(withdraw);
        type(password, R.id.alibb_account, "linxy@example.com");
        type(password, R.id.alibb_pwd, "123456");
        // This repeat differs from the first entry in its last two digits, so the mismatch toast
        // comes first and no password is saved.
        type(password, R.id.alibb_pwd_again, "123465");
        tap(password, R.id.btn_alibb);
        awaitToast("两次输入的密码不一致");
        type(password, R.id.alibb_pwd_again, "123456");
        tap(password, R.id.btn_alibb);
        awaitToast("设置成功");
        assertTrue(password.isFinishing());

        tap(withdraw, R.id.btn_deposit);
        typeInPopup("000000");
        // A wrong password is rejected before the amount is looked at. With the right password,
        // the 200 > 180 check then gives "余额不足".
        awaitToast("支付密码错误");
        tap(withdraw, R.id.btn_deposit);
        typeInPopup("123456");
        awaitToast("余额不足");

        // 50 fits within the balance, and 180 − 50 leaves the 130 that the centre must show at the
        // end.
        type(withdraw, R.id.wi_money, "50");
        tap(withdraw, R.id.btn_deposit);
        typeInPopup("123456");
        awaitToast("提现成功");
        assertTrue(withdraw.isFinishing());

        // The withdraw result is handed to the commission screen, which finishes on it. The
        // commission screen's own result is then handed to the centre, which must reload and show
        // ￥130.
        shadowOf(commission).receiveResult(withdraw.getIntent(), shadowOf(withdraw).getResultCode(),
                shadowOf(withdraw).getResultIntent());
        assertTrue(commission.isFinishing());
        shadowOf(core).receiveResult(commission.getIntent(), shadowOf(commission).getResultCode(),
                shadowOf(commission).getResultIntent());
        await(() -> "￥130".equals(text(core, R.id.commission)));
    }

    /** Enters the password into the popup that asks for it, once it is shown. */
    private static void typeInPopup(String password) {
        // popup() is checked for null first, because no popup may exist yet on early polls.
        await(() -> popup() != null && popup().isShowing());
        ((TextView) popup().getContentView().findViewById(R.id.pay_passWord)).setText(password);
    }

    private static PopupWindow popup() {
        // Returns the latest popup window of the whole application, whichever activity showed it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
