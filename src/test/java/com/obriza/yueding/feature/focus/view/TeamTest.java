/*
 * Builds a two-level referral team on the test server and walks through it as user 10001. It
 * checks the extension centre's member count, the paged list of direct members, a member's
 * profile, and the second-level lists of one member who has a member and one who has none. setUp
 * must finish first. Each join logs in as the new user before binding, and only the final login
 * makes 10001 the user whose team the screens load.
 */
package com.obriza.yueding.feature.focus.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.AppStart;
import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.common.httprequestbody.HttpRequestBody;
import com.obriza.yueding.feature.home.view.UserInfoActivity;
import com.obriza.yueding.framework.api.UserApi;
import com.obriza.yueding.server.AppServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obriza.yueding.Screens.await;
import static com.obriza.yueding.Screens.logIn;
import static com.obriza.yueding.Screens.next;
import static com.obriza.yueding.Screens.start;
import static com.obriza.yueding.Screens.tap;
import static com.obriza.yueding.Screens.text;
import static com.obriza.yueding.feature.focus.view.Popups.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Uid of the first of the twelve direct members; it is the referee of the thirteenth user and
     * the expected top row of the team list.
     */
    private String mFirst;

    /** 12 users bound 10001 as their referee, and one user bound the first of them. */
    @Before
    public void setUp() throws Exception {
        AppServer server = AppServer.running();
        for (int i = 0; i < 12; i++) {
            // Phones run from 13900000300 to 13900000311, one new user each, all bound to 10001.
            String uid = join(server, String.format("139000003%02d", i), "10001");
            if (i == 0) {
                mFirst = uid;
            }
        }
        // A phone outside that range, so this user is a direct member only of mFirst and
        // second-level for 10001.
        join(server, "13900000399", mFirst);
        // Logging in last leaves 10001 as the session user; without it the screens would load the
        // team of the user who joined last.
        logIn(server, "13712340001");
    }

    private static String join(AppServer server, String phone, String referee) throws Exception {
        // Logging in with the phone creates its user, so the bind below is sent as that user.
        String uid = logIn(server, phone).getUserUid();
        JSONObject body = new JSONObject().put("userUid", uid).put("bindingUserUid", referee);
        // blockingFirst waits for the server's answer, so each binding exists before the next user
        // joins and before any screen loads.
        AM.api().createApiService(UserApi.class).bindReferee(HttpRequestBody.getRequestBody(body)).blockingFirst();
        return uid;
    }

    @Test
    public void teamIsListedAndPagedAndLeadsToTheSecondLevelAndProfiles() {
        ExtendCoreActivity core = start(ExtendCoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExtendCoreActivity.class));
        // Twelve direct members; the second-level user is not counted.
        await(() -> "12".equals(text(core, R.id.tv_num)));
        tap(core, R.id.btn_to_level);
        Activity team = next(core);
        RecyclerView members = team.findViewById(R.id.rv_coupon);
        // Eleven items on the first load, fewer than the twelve members, so the rest arrive with
        // the next page.
        await(() -> members.getAdapter().getItemCount() == 11);
        assertEquals("[用户" + mFirst + ", ID:" + mFirst + ", 普通用户]", AppStart.texts(row(members, 0)).toString());

        // Asking for row 10, the last item so far, is followed by the list growing to 13: the
        // twelve members in rows 0 to 11 and the end row at 12.
        row(members, 10);
        await(() -> members.getAdapter().getItemCount() == 13);
        assertEquals("没有更多了", ((android.widget.TextView) row(members, 12)).getText().toString());

        row(members, 11).findViewById(R.id.iv_level_head).performClick();
        Intent profile = shadowOf(team).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The first text of a row is the name, and substring(2) drops its two-character prefix; a
        // name of 用户 plus a uid yields that uid, which must match the profile's id extra.
        assertEquals(AppStart.texts(row(members, 11)).get(0).substring(2), profile.getStringExtra("id"));

        row(members, 0).performClick();
        Activity second = next(team);
        RecyclerView level2 = second.findViewById(R.id.rv_coupon);
        // mFirst's second level holds the one user bound to them in setUp.
        await(() -> level2.getAdapter().getItemCount() == 1);
        assertTrue(AppStart.texts(row(level2, 0)).get(1).startsWith("ID:"));

        // The second member has no members of their own, so their screen shows the empty text.
        row(members, 1).performClick();
        Activity empty = next(team);
        await(() -> AppStart.texts(empty.findViewById(R.id.rv_coupon)).contains("暂无二级成员"));
    }
}
