/*
 * Sets up a follow and an invitation from 13712340002 to 10001, then logs in as 10001. It checks
 * the main screen's unread badge and the per-type counts on the message tab. It also checks that
 * the system and order message screens each show only their own type. Finally, it checks that
 * opening both clears the badge and the counts once the main screen resumes.
 */
package com.obriza.yueding.feature.message.view;

import android.app.Activity;
import android.view.View;

import com.obriza.yueding.AppStart;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.FoucsBo;
import com.obriza.yueding.feature.common.view.MainActivity;
import com.obriza.yueding.entity.bo.PublishBo;
import com.obriza.yueding.framework.api.HomeApi;
import com.obriza.yueding.framework.api.UserApi;
import com.obriza.yueding.server.AppServer;
import com.ixrefen.framework.framework.AM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.obriza.yueding.Screens.await;
import static com.obriza.yueding.Screens.logIn;
import static com.obriza.yueding.Screens.next;
import static com.obriza.yueding.Screens.tap;
import static com.obriza.yueding.Screens.text;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MsgTabTest {

    private static boolean shows(Activity activity, String text) {
        return AppStart.texts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void badgeShowsUnreadMessagesAndTheMsgTabListsThemByType() throws Exception {
        AppServer server = AppServer.running();
        // 陈浩 follows 林晓雨 and invites her: one system and one order message to her
        logIn(server, "13712340002");
        // Sent while 13712340002 is logged in; blockingFirst makes both messages exist before the
        // recipient logs in.
        AM.api().createApiService(HomeApi.class).attentionFollow(new FoucsBo("10001")).blockingFirst();
        PublishBo invite = new PublishBo();
        invite.setInvitationUserUid("10001");
        invite.setDescribe("周末拍照");
        AM.api().createApiService(UserApi.class).publishinvite(invite).blockingFirst();
        logIn(server, "13712340001");

        // setup brings the screen to resumed, and keeping the controller lets the test pause and
        // resume it later.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = screen.get();
        View badge = main.findViewById(R.id.iv_msg_tip);
        await(() -> badge.getVisibility() == View.VISIBLE);
        tap(main, R.id.view_home_msg);
        // One unread message of each type: the follow is a system message and the invitation an
        // order message.
        await(() -> "1".equals(text(main, R.id.tv_sys_msg_count)) && "1".equals(text(main, R.id.tv_order_msg_count)));

        tap(main, R.id.btn_sys_msg);
        Activity sys = next(main);
        assertTrue(sys instanceof SysMsgActivity);
        await(() -> shows(sys, "陈浩 关注了你"));
        assertTrue(shows(sys, "系统消息"));
        assertFalse(shows(sys, "陈浩 向你发出了邀约：周末拍照"));

        tap(main, R.id.btn_order_msg);
        Activity order = next(main);
        assertTrue(order instanceof OrderMsgActivity);
        await(() -> shows(order, "陈浩 向你发出了邀约：周末拍照"));
        assertTrue(shows(order, "订单消息"));

        // both read: the badge and the counts are gone when the main screen shows again
        screen.pause().resume();
        // After the pause and resume, the badge is hidden and both counts read empty rather than
        // 0.
        await(() -> badge.getVisibility() == View.GONE);
        await(() -> "".equals(text(main, R.id.tv_sys_msg_count)) && "".equals(text(main, R.id.tv_order_msg_count)));
    }
}
