/*
 * Walks invitations through the order screens of both parties against the local server, switching
 * the logged-in user with logIn between steps. invite posts an invitation as the publisher and
 * returns its order id; the tests then act as the taker on OrderActivity and as the publisher on
 * MyPublishActivity, reading each list's data and the first row's order status. The main path
 * covers accepting, a failed then notified payment, confirming and rating; the other covers
 * refusing, a closed order with no button, taking without credit, and a lost session.
 * leaveBeforeTheCounts checks that an orders screen destroyed before its counts come back raises
 * nothing.
 */
package com.obriza.yueding.feature.order.view;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.flyco.tablayout.widget.MsgView;
import com.flyco.tablayout.CommonTabLayout;
import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.AppStart;
import com.obriza.yueding.ListScreens;
import com.obriza.yueding.Screens;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.CommentBo;
import com.obriza.yueding.entity.bo.PublishBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.feature.mine.view.RechargeCreditActivity;
import com.obriza.yueding.feature.publish.view.MyPublishActivity;
import com.obriza.yueding.feature.publish.view.PayActivity;
import com.obriza.yueding.framework.api.UserApi;
import com.obriza.yueding.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.List;

import static com.obriza.yueding.ListScreens.data;
import static com.obriza.yueding.ListScreens.open;
import static com.obriza.yueding.ListScreens.row;
import static com.obriza.yueding.ListScreens.tapInRow;
import static com.obriza.yueding.ListScreens.tapTab;
import static com.obriza.yueding.Screens.await;
import static com.obriza.yueding.Screens.awaitToast;
import static com.obriza.yueding.Screens.center;
import static com.obriza.yueding.Screens.errorsAfter;
import static com.obriza.yueding.Screens.find;
import static com.obriza.yueding.Screens.idle;
import static com.obriza.yueding.Screens.logIn;
import static com.obriza.yueding.Screens.next;
import static com.obriza.yueding.Screens.start;
import static com.obriza.yueding.Screens.tap;
import static com.obriza.yueding.Screens.text;
import static com.obriza.yueding.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    /** 陈浩 (10002) invites; 林晓雨 (10001, credit 500) and 王静 (10003, no credit) are invited. */
    private static final String PUBLISHER = "13712340002";
    private static final String TAKER = "13712340001";
    private static final String POOR_TAKER = "13712340003";

    private AppServer mServer;

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        mServer = AppServer.running();
    }


    /** The publisher's invitation to the user, as PublishInviteActivity sends it; its time is past. */
    private String invite(String uid) {
        logIn(mServer, PUBLISHER);
        PublishBo invitation = new PublishBo();
        invitation.setType(2);
        invitation.setInvitationUserUid(uid);
        invitation.setDescribe("一起拍照");
        invitation.setStartTime("2025-06-01 14:00");
        invitation.setEndTime("2025-06-01 16:00");
        invitation.setAgreedPlace("断桥");
        invitation.setCoordinate("30.26,120.15");
        invitation.setTotalPrice(200);
        // blockingFirst waits for the server's reply; the returned order id is what the payment
        // notice names later.
        return AM.api().createApiService(UserApi.class).publishinvite(invitation).blockingFirst().getData().getOrderId();
    }

    private static View badge(Activity activity, int tab) {
        // The message badge of the tab at that index; here 2 is the 待确认 tab and 3 the 待评分 tab.
        return ((CommonTabLayout) activity.findViewById(R.id.tab_menu)).getMsgView(tab);
    }

    private static int status(Activity activity, int listId) {
        // The first row's status code; the tests expect 2 after accepting, 4 after payment, 1 once
        // completed and -1 after a refusal.
        return ((PublishDemandBo) data(activity, listId).get(0)).getOrderStatus();
    }

    @Test
    public void invitationIsAcceptedPaidConfirmedAndRated() throws Exception {
        String orderId = invite("10001");
        logIn(mServer, TAKER);
        OrderActivity orders = open(OrderActivity.class);
        // The lists load asynchronously, so each count is awaited rather than asserted.
        await(() -> data(orders, R.id.rv_receive_order).size() == 1);
        tapInRow(orders, R.id.rv_receive_order, 0, R.id.btn_my_publish_confrim);
        awaitToast("接单成功！");
        await(() -> data(orders, R.id.rv_order).size() == 1 && status(orders, R.id.rv_order) == 2);
        assertTrue(AppStart.texts(row(orders, R.id.rv_order, 0)).contains("邀约单--待支付"));

        logIn(mServer, PUBLISHER);
        MyPublishActivity mine = open(MyPublishActivity.class);
        tapTab(mine, R.id.tl_7, "订单");
        await(() -> data(mine, R.id.rv_publish_order).size() == 1 && status(mine, R.id.rv_publish_order) == 2);
        tapInRow(mine, R.id.rv_publish_order, 0, R.id.btn_order_ok);
        Activity pay = next(mine);
        assertTrue(pay instanceof PayActivity);
        assertEquals("￥200", text(pay, R.id.tv_pay_money));
        tap(pay, R.id.btn_pay);
        awaitToast("支付失败");
        // After the failed attempt the pay screen stays open, so the same button can be tapped
        // again.
        assertTrue(!pay.isFinishing());

        // Alipay's notice to the server that the order was paid after all.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + mServer.port() + "/pay/notify")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"out_trade_no\":\"order-" + orderId + "\"}"))
                .build()).execute().close();
        tap(pay, R.id.btn_pay);
        // The second tap finds the order already paid, which the screen reports as a changed
        // status.
        awaitToast("订单状态已改变");
        logIn(mServer, TAKER);
        // Run as the taker so that this user's order counts are the ones asked for and abandoned.
        leaveBeforeTheCounts();
        logIn(mServer, PUBLISHER);
        tapTab(mine, R.id.tab_menu, "待确认");
        await(() -> data(mine, R.id.rv_publish_order).size() == 1 && status(mine, R.id.rv_publish_order) == 4);
        // It waits for my confirmation, not for my rating: only 待确认's badge counts it.
        await(() -> badge(mine, 2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, badge(mine, 3).getVisibility());
        tapInRow(mine, R.id.rv_publish_order, 0, R.id.btn_publis_querendingdan);
        awaitToast("确认成功！");
        // The 待确认 list reloads without the order before the next tab is asked for.
        await(() -> data(mine, R.id.rv_publish_order).isEmpty());
        tapTab(mine, R.id.tab_menu, "待评分");
        await(() -> data(mine, R.id.rv_publish_order).size() == 1 && badge(mine, 3).getVisibility() == View.VISIBLE);
        tapInRow(mine, R.id.rv_publish_order, 0, R.id.btn_order_ok);
        Activity rating = next(mine);
        assertEquals("林晓雨", text(rating, R.id.iv_my_rating_name));
        assertEquals("信用金：￥500", text(rating, R.id.iv_my_rating_cirdet));
        // A touch at 0.7 of the star bar's width sets the score that the taker's rating list reads
        // back as 4 below.
        touch(rating.findViewById(R.id.rb_queestion_comment_star), 0.7f);
        tap(rating, R.id.btn_publish_invite_);
        awaitToast("评价成功！");
        assertTrue(rating.isFinishing());

        logIn(mServer, TAKER);
        OrderActivity mineAgain = open(OrderActivity.class);
        tapTab(mineAgain, R.id.tl_5, "订单");
        tapTab(mineAgain, R.id.tab_menu, "我的评分");
        // get(0) is taken as the newest rating, the one just given.
        await(() -> data(mineAgain, R.id.rv_publish_rating).size() == 3);
        CommentBo newest = (CommentBo) data(mineAgain, R.id.rv_publish_rating).get(0);
        assertEquals("陈浩", newest.getUserName());
        assertEquals(4f, newest.getScore(), 0f);
        tapTab(mineAgain, R.id.tab_menu, "已完成");
        await(() -> data(mineAgain, R.id.rv_order).size() == 1 && status(mineAgain, R.id.rv_order) == 1);
    }

    @Test
    public void refusedInvitationIsClosedAndTakingWithoutCreditLeadsToRecharge() throws Exception {
        invite("10001");
        logIn(mServer, TAKER);
        leaveBeforeTheCounts();
        OrderActivity orders = open(OrderActivity.class);
        // find returns the MsgView inside the tab bar, the dot that shows pending received
        // invitations.
        View dot = find(orders.findViewById(R.id.tl_5), MsgView.class);
        await(() -> data(orders, R.id.rv_receive_order).size() == 1 && dot.getVisibility() == View.VISIBLE);
        tapInRow(orders, R.id.rv_receive_order, 0, R.id.btn_my_publish_cancle);
        awaitToast("拒单成功！");
        // Refusing empties the received list and hides the dot in the same wait.
        await(() -> data(orders, R.id.rv_receive_order).isEmpty() && dot.getVisibility() == View.GONE);
        tapTab(orders, R.id.tl_5, "订单");
        await(() -> data(orders, R.id.rv_order).size() == 1 && status(orders, R.id.rv_order) == -1);
        // The publisher's closed order has no button.
        logIn(mServer, PUBLISHER);
        MyPublishActivity mine = open(MyPublishActivity.class);
        tapTab(mine, R.id.tl_7, "订单");
        await(() -> data(mine, R.id.rv_publish_order).size() == 1);
        // The closed order's row keeps its action button hidden.
        assertEquals(View.GONE, row(mine, R.id.rv_publish_order, 0).findViewById(R.id.btn_order_ok).getVisibility());

        invite("10003");
        logIn(mServer, POOR_TAKER);
        OrderActivity poor = open(OrderActivity.class);
        await(() -> data(poor, R.id.rv_receive_order).size() == 1);
        tapInRow(poor, R.id.rv_receive_order, 0, R.id.btn_my_publish_confrim);
        awaitToast("信用金不足，请先充值");
        Activity recharge = next(poor);
        assertTrue(recharge instanceof RechargeCreditActivity);
        // The server lost the session: the recharge is refused, and the user is told so.
        await(() -> text(recharge, R.id.tv_account_balance).startsWith("账户余额"));
        mServer.reset();
        type(recharge, R.id.wi_money, "200");
        tap(recharge, R.id.btn_deposit);
        // After reset the deposit is answered as not logged in, and the screen shows that as a
        // toast.
        awaitToast("请先登录");
    }

    /** Opens the orders and leaves them before the server answers their counts: nothing fails later. */
    private void leaveBeforeTheCounts() throws Exception {
        List<Throwable> failures = errorsAfter(() -> {
            synchronized (mServer) {
                // The activity is set up, paused, stopped and destroyed while this thread holds
                // mServer's monitor, so its whole life passes inside one synchronized block.
                Robolectric.buildActivity(OrderActivity.class).setup().pause().stop().destroy();
            }
            // center() runs after the block, outside the lock, so the collection spans one more
            // server request, during which a late count reply can arrive.
            center();
        });
        // The failures' text is the assertion message, so a failing run shows what was thrown.
        assertTrue(failures.toString(), failures.isEmpty());
    }

    /** A finger put down and lifted at the fraction of the view's width. */
    private static void touch(View view, float fraction) {
        // A view that was never laid out has width 0, which would put every touch at x 0;
        // measuring unspecified and laying it out at its measured size gives it a width to scale.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // A width of 500 and a fraction of 0.7 give x 350; y stays at 5, near the top edge.
        float x = view.getWidth() * fraction;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        // The up event shares the down event's start time and comes 50 ms later, and idle then
        // runs whatever the touch posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
        idle();
    }
}
