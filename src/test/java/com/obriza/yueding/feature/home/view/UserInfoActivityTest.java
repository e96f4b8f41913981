/*
 * Opens a user's profile screen the way a list row does and checks what it shows and what its
 * buttons do. Following and unfollowing change the fan count read back from the server. With no
 * one logged in, following opens the login screen. The rating and invitation buttons open screens
 * for the profile's user. openProfile waits for the user id to appear, so later taps act on a
 * loaded profile.
 */
package com.obriza.yueding.feature.home.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.feature.login.view.LoginActivity;
import com.obriza.yueding.feature.mine.view.PhotoFragment;
import com.obriza.yueding.feature.publish.view.PublishInviteActivity;
import com.obriza.yueding.server.AppServer;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private AppServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppServer.running();
    }

    /** As a row of the home or focus list opens a profile: with the user's id. */
    private UserInfoActivity openProfile(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
        intent.putExtra("id", uid);
        UserInfoActivity profile = start(UserInfoActivity.class, intent);
        // The id label is filled from the server's answer, so its text marks the profile as
        // loaded.
        await(() -> text(profile, R.id.tv_user_id).equals("ID:" + uid));
        return profile;
    }

    /**
     * Returns the first visible fragment in the screen's fragment manager, or null when none is
     * visible.
     */
    private static Fragment shownPage(UserInfoActivity profile) {
        for (Fragment page : profile.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void profileShowsTheUserAndFollowingChangesTheCountOnTheServer() {
        logIn(mServer, "13900000011");
        UserInfoActivity profile = openProfile("10001");
        assertEquals("林晓雨", text(profile, R.id.tv_user_name));
        assertEquals("粉丝:0", text(profile, R.id.tv_user_fans));
        // Before following, the button reads 关注 and the fan count is 0.
        assertEquals("关注", text(profile, R.id.btrn_mine_setting));
        assertTrue(shownPage(profile) instanceof PhotoFragment);

        tap(profile, R.id.btrn_mine_setting);
        awaitToast("关注成功！");
        // The count comes back from the server after each toggle, going from 0 to 1 and back.
        await(() -> text(profile, R.id.tv_user_fans).equals("粉丝:1"));
        assertEquals("已关注", text(profile, R.id.btrn_mine_setting));

        tap(profile, R.id.btrn_mine_setting);
        awaitToast("已取消关注！");
        await(() -> text(profile, R.id.tv_user_fans).equals("粉丝:0"));
        assertEquals("关注", text(profile, R.id.btrn_mine_setting));
    }

    @Test
    public void followingAsksForLoginWhenLoggedOut() {
        // This test never logs in, so following has to go to the login screen first.
        UserInfoActivity profile = openProfile("10002");
        tap(profile, R.id.btrn_mine_setting);
        assertTrue(next(profile) instanceof LoginActivity);
    }

    @Test
    public void ratingsAndInvitationOpenForTheProfilesUser() {
        logIn(mServer, "13900000012");
        // a tap before the profile has come (the server holds its answer) does nothing
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
        // Holding the server's monitor keeps it from answering while the first screen is started
        // and tapped.
        synchronized (mServer) {
            tap(start(UserInfoActivity.class, intent.putExtra("id", "10001")), R.id.btn_view_rating);
        }
        UserInfoActivity profile = openProfile("10001");

        tap(profile, R.id.btn_view_rating);
        Activity ratings = next(profile);
        RecyclerView list = ratings.findViewById(R.id.rv_rating);
        // The ratings list waits for the two ratings of 10001.
        await(() -> list.getAdapter().getItemCount() == 2);

        tap(profile, R.id.btn_yaoyue);
        Activity invite = next(profile);
        assertTrue(invite instanceof PublishInviteActivity);
        assertEquals("10001", invite.getIntent().getStringExtra("uid"));
        // The invitation carries the profile user's id and position.
        assertEquals("摄影师", invite.getIntent().getStringExtra("pos"));
    }
}
