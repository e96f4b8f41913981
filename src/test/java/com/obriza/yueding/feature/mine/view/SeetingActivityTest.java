/*
 * Tests the settings screen and the screens it opens, logged in as a freshly made user on the
 * local server. openSettings builds the intent the Mine tab would send, and tapped taps a button
 * and hands back the same activity, so next can fetch the screen it opened. The nickname and
 * time-value edits are checked for their refusals first, then read back from the server through
 * center(). The referee button branches on whether an id was passed, and logging out must leave no
 * login even after the framework is initialised again.
 */
package com.obriza.yueding.feature.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.feature.login.view.LoginActivity;
import com.obriza.yueding.feature.login.view.RecommendPeopleActivity;
import com.obriza.yueding.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obriza.yueding.Screens.awaitToast;
import static com.obriza.yueding.Screens.center;
import static com.obriza.yueding.Screens.logIn;
import static com.obriza.yueding.Screens.next;
import static com.obriza.yueding.Screens.start;
import static com.obriza.yueding.Screens.tap;
import static com.obriza.yueding.Screens.text;
import static com.obriza.yueding.Screens.toast;
import static com.obriza.yueding.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SeetingActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private String mUid;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own uid, which feeds the default name and the binding screen's
        // intent.
        mUid = logIn(AppServer.running(), "13900000001").getUserUid();
    }

    /** As the mine tab opens the settings: with the name, the time value and the referee id if any. */
    private SeetingActivity openSettings(String refereeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeetingActivity.class);
        intent.putExtra("name", "用户" + mUid);
        intent.putExtra("time_value", 10);
        // A null id stands for a user with no referee; passing one takes the other branch of the
        // referee button.
        intent.putExtra("id", refereeId);
        return start(SeetingActivity.class, intent);
    }

    private static void tapComplete(Activity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_complete, 0);
    }

    @Test
    public void nicknameIsEditedOnTheServerAndAnEmptyOneIsRefused() {
        Activity edit = next(tapped(openSettings(null), R.id.btn_edit_nick));
        assertEquals("用户" + mUid, text(edit, R.id.edt_edit_nick));
        type(edit, R.id.edt_edit_nick, "");
        tapComplete(edit);
        // toast() reads the latest toast at once, with no wait; the awaited toasts below follow a
        // server reply.
        assertEquals("请输入昵称！", toast());

        type(edit, R.id.edt_edit_nick, "小明");
        tapComplete(edit);
        awaitToast("修改成功！");
        assertTrue(edit.isFinishing());
        // center() reads the user's centre back from the server, so the new name was stored there
        // and not only shown.
        assertEquals("小明", center().getUserName());
    }

    @Test
    public void timeValueIsEditedOnTheServerAndZeroIsRefused() {
        Activity edit = next(tapped(openSettings(null), R.id.btn_edit_value));
        // The time-value editor reuses the nickname field's id and is prefilled with the 10 passed
        // in by openSettings.
        assertEquals("10", text(edit, R.id.edt_edit_nick));
        type(edit, R.id.edt_edit_nick, "0");
        tapComplete(edit);
        assertEquals("时间值必须大于0！", toast());
        // Eleven digits are more than an int can hold; this input gets its own message, distinct
        // from the one for zero.
        type(edit, R.id.edt_edit_nick, "99999999999");
        tapComplete(edit);
        assertEquals("请输入正确的时间值！", toast());

        type(edit, R.id.edt_edit_nick, "30");
        tapComplete(edit);
        awaitToast("修改成功！");
        assertEquals(30, center().getTimeValue());
    }

    @Test
    public void refereeButtonShowsTheBoundIdOrLeadsToBindingOne() {
        Activity bound = next(tapped(openSettings("10088"), R.id.btn_invoted));
        assertTrue(bound instanceof BindRecommendSuccessActivity);
        assertEquals("您已绑定邀请人，邀请人ID是10088", text(bound, R.id.tv_show_id));

        Activity binding = next(tapped(openSettings(null), R.id.btn_invoted));
        assertTrue(binding instanceof RecommendPeopleActivity);
        // The binding screen receives the current uid under "user_uid".
        assertEquals(mUid, binding.getIntent().getStringExtra("user_uid"));
    }

    @Test
    public void logOutForgetsTheUserAndLandsOnLoginInANewTask() {
        Activity login = next(tapped(openSettings(null), R.id.btn_setting_logout));
        assertTrue(login instanceof LoginActivity);
        // Masking keeps only the two flags checked, so any other flags on the intent don't fail
        // the comparison.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getIntent().getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertFalse(AM.user().isLogin());
        // Initialising AM again reloads its state, so the second check shows the logout outlasts a
        // restart of the framework.
        AM.init(RuntimeEnvironment.getApplication());
        assertFalse(AM.user().isLogin());
    }

    private static Activity tapped(Activity activity, int id) {
        tap(activity, id);
        return activity;
    }
}
