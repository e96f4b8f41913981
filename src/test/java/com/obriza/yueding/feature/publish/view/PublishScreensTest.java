/*
 * Drives the publish screens end to end under Robolectric against an AppServer obtained in setUp,
 * with each test starting logged in as the publisher. The first test fills the demand form and
 * checks its validation toasts in order, publishes, finds the demand in MyPublishActivity,
 * switches to the taker to see it in the grab tab, then cancels it as the publisher and checks
 * that both lists empty. The second opens the invitation form from an Intent, walks its validation
 * toasts, and reads the stored invitation back through UserApi. It then posts eleven more through
 * the API and checks that the order list pages ten rows and then two. Switching accounts is done
 * only by calling logIn on the same server, while the activities opened earlier stay open and are
 * reused.
 */
package com.obriza.yueding.feature.publish.view;

import android.app.Activity;
import android.content.Intent;

import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.AppStart;
import com.obriza.yueding.ListScreens;
import com.obriza.yueding.Screens;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.PublishBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.feature.order.view.OrderActivity;
import com.obriza.yueding.framework.api.UserApi;
import com.obriza.yueding.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.obriza.yueding.ListScreens.data;
import static com.obriza.yueding.ListScreens.open;
import static com.obriza.yueding.ListScreens.row;
import static com.obriza.yueding.ListScreens.tapInRow;
import static com.obriza.yueding.ListScreens.tapTab;
import static com.obriza.yueding.Screens.await;
import static com.obriza.yueding.Screens.awaitToast;
import static com.obriza.yueding.Screens.logIn;
import static com.obriza.yueding.Screens.next;
import static com.obriza.yueding.Screens.start;
import static com.obriza.yueding.Screens.tap;
import static com.obriza.yueding.Screens.text;
import static com.obriza.yueding.Screens.toast;
import static com.obriza.yueding.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PublishScreensTest {

    /** 陈浩 (10002) publishes; 林晓雨 (10001) is offered and invited. */
    private static final String PUBLISHER = "13712340002";
    private static final String TAKER = "13712340001";

    /**
     * Set in setUp and handed to every logIn call, so one server instance serves both accounts
     * within a test.
     */
    private AppServer mServer;

    @After
    public void tearDown() {
        // Runs after every test, including a failing one, so activities left open by one test are
        // closed before the next begins.
        Screens.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        // Each test starts as the publisher; any step that needs the taker calls logIn again on
        // this same server.
        mServer = AppServer.running();
        logIn(mServer, PUBLISHER);
    }


    @Test
    public void demandIsPublishedFromThePlusButtonOfferedToOthersAndCancelled() throws Exception {
        Activity main = AppStart.launch();
        tap(main, R.id.btn_add);
        Activity publish = next(main);
        type(publish, R.id.edt_requirement_occupation, "摄影师");
        type(publish, R.id.edt_requirement_describe, "西湖边拍一组照片");
        type(publish, R.id.edt_requirement_num, "1");
        type(publish, R.id.edt_requirement_start_time, "2026-12-20 16:00");
        // The end time is two hours before the start, which is what the first publish rejects;
        // every other field here is already acceptable.
        type(publish, R.id.edt_requirement_end_time, "2026-12-20 14:00");
        type(publish, R.id.edt_requirement_place, "断桥");
        type(publish, R.id.edt_requirement_address, "杭州市西湖区北山街");
        type(publish, R.id.edt_requirement_coordinate, "30.26,120.15");
        type(publish, R.id.edt_requirement_unit_price, "300");
        type(publish, R.id.edt_requirement_total_price, "300");
        tap(publish, R.id.btn_requirement_publish);
        assertEquals("结束时间必须大于开始时间！", toast());

        type(publish, R.id.edt_requirement_end_time, "2026-12-20 18:00");
        // With the times fixed, 12.5 is not a whole number, so the unit price check is now the one
        // that fails.
        type(publish, R.id.edt_requirement_unit_price, "12.5");
        tap(publish, R.id.btn_requirement_publish);
        assertEquals("每个人支付的费用必须为正整数！", toast());
        // Back to 300, which equals the total price for a head count of 1.
        type(publish, R.id.edt_requirement_unit_price, "300");
        tap(publish, R.id.btn_requirement_publish);
        awaitToast("发布成功！");
        assertTrue(publish.isFinishing());

        MyPublishActivity mine = open(MyPublishActivity.class);
        // The list fills after a request, so the test waits on the row count instead of reading it
        // at once.
        await(() -> data(mine, R.id.rv_publish_demand).size() == 1);
        // The row joins place and address as place(address).
        assertTrue(AppStart.texts(row(mine, R.id.rv_publish_demand, 0)).contains("地点：断桥(杭州市西湖区北山街)"));

        // Only the login changes; the server and the open activities stay as they are.
        logIn(mServer, TAKER);
        OrderActivity orders = open(OrderActivity.class);
        tapTab(orders, R.id.tl_6, "抢单");
        await(() -> data(orders, R.id.rv_receive_order).size() == 1);
        // The taker's row shows the demand's 300 as the service fee.
        assertTrue(AppStart.texts(row(orders, R.id.rv_receive_order, 0)).contains("服务费：￥300"));
        // Tapping the tab again reloads it; once the loading dialog has closed, the list must
        // still hold one row, so a reload must not append a duplicate.
        tapTab(orders, R.id.tl_6, "抢单");
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, data(orders, R.id.rv_receive_order).size());

        // The publisher's MyPublishActivity from earlier is still open and is used here without
        // being reopened.
        logIn(mServer, PUBLISHER);
        tapInRow(mine, R.id.rv_publish_demand, 0, R.id.btn_my_publish_cancle);
        awaitToast("取消成功！");
        await(() -> data(mine, R.id.rv_publish_demand).isEmpty());
        logIn(mServer, TAKER);
        // The taker's list is reloaded and has to come back empty after the cancel.
        tapTab(orders, R.id.tl_6, "抢单");
        await(() -> data(orders, R.id.rv_receive_order).isEmpty());
    }

    @Test
    public void invitationWithoutItsFieldsIsRefusedAndACompleteOneIsStored() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishInviteActivity.class);
        // The uid names the invited user; pos is shown as the occupation checked below.
        intent.putExtra("uid", "10001");
        intent.putExtra("pos", "摄影师");
        PublishInviteActivity invite = start(PublishInviteActivity.class, intent);
        assertEquals("职业：摄影师", text(invite, R.id.tv_invite_occupation));
        // With nothing typed, the description is the first field rejected.
        tap(invite, R.id.btn_invite_publish);
        assertEquals("请输入需求描述！", toast());

        type(invite, R.id.edt_invite_describe, "婚礼跟拍");
        type(invite, R.id.edt_invite_start_time, "2026-12-20 14:00");
        type(invite, R.id.edt_invite_end_time, "2026-12-20 18:00");
        type(invite, R.id.edt_invite_place, "断桥");
        type(invite, R.id.edt_invite_coordinate, "30.26,120.15");
        // Everything but the price is filled, so the missing price is reported next.
        tap(invite, R.id.btn_invite_publish);
        assertEquals("请输入总共支付的费用！", toast());

        // A decimal total is rejected separately from a missing one.
        type(invite, R.id.edt_invite_price, "500.5");
        tap(invite, R.id.btn_invite_publish);
        assertEquals("总共支付的费用必须为正整数！", toast());
        type(invite, R.id.edt_invite_price, "500");
        tap(invite, R.id.btn_invite_publish);
        awaitToast("邀约成功！");
        assertTrue(invite.isFinishing());
        // Reads page 1, ten per page, as the logged-in publisher; the null third argument is
        // passed as the page filter.
        List<PublishDemandBo> published = AM.api().createApiService(UserApi.class)
                .getPublishInviteList(new PageBo(1, 10, (Integer) null)).blockingFirst().getData();
        assertEquals(1, published.size());
        // The stored invitation carries the invited user's name, taken from uid 10001 in the
        // Intent.
        assertEquals("林晓雨", published.get(0).getUserName());
        assertEquals("婚礼跟拍", published.get(0).getOrderDescribe());
        assertEquals(500, published.get(0).getTotalPrice());

        // Eleven more: 订单 shows ten, the next page the other two, and their buttons work.
        PublishBo more = new PublishBo();
        // Type 2 with an invited uid; together with the invitation above, these eleven make twelve
        // in all.
        more.setType(2);
        more.setInvitationUserUid("10001");
        more.setTotalPrice(100);
        for (int i = 0; i < 11; i++) {
            AM.api().createApiService(UserApi.class).publishinvite(more).blockingFirst();
        }
        MyPublishActivity mine = open(MyPublishActivity.class);
        tapTab(mine, R.id.tl_7, "订单");
        // The first page holds ten of the twelve.
        await(() -> data(mine, R.id.rv_publish_order).size() == 10);
        // Reaching row 9, the last row of page one, is expected to load page two, so the count
        // goes from 10 to 12.
        row(mine, R.id.rv_publish_order, 9);
        await(() -> data(mine, R.id.rv_publish_order).size() == 12);
        // Row 11 is the last of page two; its btn_order_ok button answers with the cancel toast.
        tapInRow(mine, R.id.rv_publish_order, 11, R.id.btn_order_ok);
        awaitToast("取消成功！");
    }
}
