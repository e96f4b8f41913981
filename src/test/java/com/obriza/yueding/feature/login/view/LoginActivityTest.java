/*
 * Drives login and the screens after it against the test server. It covers phone-and-code login of
 * a new user, and the refusal of a bad phone, an empty code and a wrong code. It also covers a
 * WeChat login that must bind a phone, and binding a referee. Codes are requested on the screen
 * and read back from the server with lastCode, so the success toast must come before the code is
 * typed. After a new user logs in, the referee screen is started first and the main screen second,
 * and next returns them in that order.
 */
package com.obriza.yueding.feature.login.view;

import android.app.Activity;
import android.content.Intent;

import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.feature.common.view.MainActivity;
import com.obriza.yueding.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obriza.yueding.Screens.await;
import static com.obriza.yueding.Screens.awaitToast;
import static com.obriza.yueding.Screens.next;
import static com.obriza.yueding.Screens.start;
import static com.obriza.yueding.Screens.tap;
import static com.obriza.yueding.Screens.text;
import static com.obriza.yueding.Screens.toast;
import static com.obriza.yueding.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private AppServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppServer.running();
    }

    /** As the log-out of the settings and the mine tab start it: as the root of a new task. */
    private LoginActivity openLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK makes the login screen the root of a fresh task, as its callers
        // start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return start(LoginActivity.class, intent);
    }

    /** Asks for a code on the screen and types the one that the server sent to the phone. */
    private void enterCode(Activity screen, int phoneField, int codeField, String phone) {
        type(screen, phoneField, phone);
        tap(screen, R.id.btn_get_code);
        // Waiting for the toast ensures the server has made the code before lastCode reads it.
        awaitToast("获取验证码成功!");
        type(screen, codeField, mServer.lastCode(phone));
    }

    @Test
    public void phoneAndCodeLogInANewUserWhoGoesOnToMainAndTheRefereeScreenAndStaysLoggedIn() {
        LoginActivity login = openLogin();
        enterCode(login, R.id.edt_login_phone, R.id.edt_login_code, "13800000001");
        // The code button is disabled and counting down, its text ending in s.
        await(() -> !login.findViewById(R.id.btn_get_code).isEnabled() && text(login, R.id.btn_get_code).endsWith("s"));

        tap(login, R.id.btn_login);
        await(login::isFinishing);
        assertTrue(AM.user().isLogin());
        // Uid of the user this login created.
        String uid = AM.user().getLoginResultCache().getUserUid();
        Activity referee = next(login);
        assertTrue(referee instanceof RecommendPeopleActivity);
        // The referee screen is given the new user's uid.
        assertEquals(uid, referee.getIntent().getStringExtra("user_uid"));
        assertTrue(next(login) instanceof MainActivity);

        // Re-initialising AM still yields the same uid, so the login is kept across a new AM
        // start.
        AM.init(RuntimeEnvironment.getApplication());
        assertEquals(uid, AM.user().getLoginResultCache().getUserUid());
    }

    @Test
    public void badPhoneEmptyCodeAndWrongCodeAreRefused() {
        LoginActivity login = openLogin();
        type(login, R.id.edt_login_phone, "12345");
        tap(login, R.id.btn_get_code);
        // The five-digit phone is refused at once; the toast is read without waiting.
        assertEquals("手机号格式不正确！", toast());

        type(login, R.id.edt_login_phone, "13800000002");
        tap(login, R.id.btn_login);
        assertEquals("验证码不能为空！", toast());

        // This code is refused by the server, so the refusal toast is awaited, and the screen
        // stays open with no one logged in.
        type(login, R.id.edt_login_code, "000000x");
        tap(login, R.id.btn_login);
        awaitToast("验证码错误");
        assertFalse(AM.user().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void thirdPartyLoginOfANewAccountBindsAPhoneThenAsksForTheReferee() {
        LoginActivity login = openLogin();
        tap(login, R.id.btn_login_wechat);
        // Waits until the WeChat login has started a screen; the user is still not logged in at
        // that point.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertFalse(AM.user().isLogin());
        Activity binding = next(login);
        assertTrue(binding instanceof BindingPhoneActivity);

        enterCode(binding, R.id.edt_binding_phone, R.id.edt_binding_code, "13800000003");
        tap(binding, R.id.btn_binding);
        await(binding::isFinishing);
        assertTrue(AM.user().isLogin());
        // The login is made with the bound phone.
        assertEquals("13800000003", AM.user().getLoginResultCache().getUserPhone());
        assertTrue(next(binding) instanceof RecommendPeopleActivity);
    }

    @Test
    public void refereeIsBoundByTheIdTypedAndAnUnknownIdIsRefused() {
        LoginActivity first = openLogin();
        enterCode(first, R.id.edt_login_phone, R.id.edt_login_code, "13800000004");
        tap(first, R.id.btn_login);
        await(first::isFinishing);
        // The first user's uid serves as a referee that exists.
        String refereeUid = AM.user().getLoginResultCache().getUserUid();

        LoginActivity second = openLogin();
        enterCode(second, R.id.edt_login_phone, R.id.edt_login_code, "13800000005");
        tap(second, R.id.btn_login);
        await(second::isFinishing);
        RecommendPeopleActivity referee = (RecommendPeopleActivity) next(second);

        // An id with no user is refused and the screen stays open; the real uid then binds and
        // goes on to the main screen.
        type(referee, R.id.edt_recommend_id, "99999");
        tap(referee, R.id.btn_recommend_bind);
        awaitToast("推荐人ID不存在");

        type(referee, R.id.edt_recommend_id, refereeUid);
        tap(referee, R.id.btn_recommend_bind);
        awaitToast("绑定成功");
        assertTrue(referee.isFinishing());
        assertTrue(next(referee) instanceof MainActivity);
    }
}
