/*
 * Drives the main screen's home tab against the test server. It covers what the list shows and in
 * which order, paging, refresh, the filter popup, keyword search in a chosen field, the city
 * picker, and the screens that each part of a row opens. Users are made by logging in with new
 * phones, so the list depends on who is logged in when it loads. Each test logs in last as the
 * viewer, who is left out of the list. Rows are read as HomeDataBo objects from the adapter's
 * data, not from the views.
 */
package com.obriza.yueding.feature.home.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.AppStart;
import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.common.widget.citypicker.CityPickerActivity;
import com.obriza.yueding.entity.bo.HomeDataBo;
import com.obriza.yueding.entity.bo.PhotoBo;
import com.obriza.yueding.feature.mine.view.ImageActivity;
import com.obriza.yueding.feature.mine.view.VideoPlayerActivity;
import com.obriza.yueding.feature.publish.view.PublishInviteActivity;
import com.obriza.yueding.framework.api.UserApi;
import com.obriza.yueding.server.AppServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.obriza.yueding.ListScreens.data;
import static com.obriza.yueding.ListScreens.row;
import static com.obriza.yueding.ListScreens.tapInRow;
import static com.obriza.yueding.Screens.await;
import static com.obriza.yueding.Screens.chooseInDialog;
import static com.obriza.yueding.Screens.logIn;
import static com.obriza.yueding.Screens.next;
import static com.obriza.yueding.Screens.tap;
import static com.obriza.yueding.Screens.text;
import static com.obriza.yueding.Screens.type;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab of the main screen, driven as a user does against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private AppServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppServer.running();
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** The logged-in user's video of type 0, posted as UploadVedioActivity posts it once uploaded. */
    public static void postVideo(String videoId, String describe) {
        // The cover's key carries a file name after its part name; the other parts are plain UTF-8
        // text fields.
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("videoCoverImg\"; filename=\"cover.png", RequestBody.create(MediaType.parse("multipart/form-data"), new byte[]{1, 2, 3}));
        parts.put("videoId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), videoId));
        parts.put("videoDescribe", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), describe));
        parts.put("videoType", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "0"));
        // blockingFirst waits for the upload to be answered, so the video is on the server before
        // the caller logs in as someone else.
        AM.api().createApiService(UserApi.class).upload_user_video(parts).blockingFirst();
    }

    /** The main screen, on its home tab, once the first page has come. */
    private static Activity home() throws Exception {
        Activity main = AppStart.launch();
        // Switching to the home tab and waiting for a non-empty list means callers read a loaded
        // first page.
        tap(main, R.id.view_home_home);
        await(() -> !data(main, R.id.rv_home).isEmpty());
        return main;
    }

    private static List<String> uids(Activity main) {
        List<String> uids = new ArrayList<>();
        for (Object row : data(main, R.id.rv_home)) {
            // The cast assumes every adapter row is a HomeDataBo; any other row type would throw
            // here.
            uids.add(((HomeDataBo) row).getUserUid());
        }
        return uids;
    }

    /** Opens the filter from btn_home_filter, taps the given choices and confirms. */
    private static void filter(Activity main, int... choices) {
        tap(main, R.id.btn_home_filter);
        // The popup is found as the latest popup window the application opened, so it must be the
        // one that btn_home_filter just showed.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int choice : choices) {
            popup.findViewById(choice).performClick();
        }
        popup.findViewById(R.id.filter_confirm).performClick();
    }

    private static void search(Activity main, String keyword) {
        // The keyword is typed and then sent with the keyboard's search action, as pressing search
        // on the keyboard would send it.
        type(main, R.id.edt_search, keyword);
        ((EditText) main.findViewById(R.id.edt_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void listShowsTheOtherUsersNewestFirstAndRefreshBringsNewOnes() throws Exception {
        logIn(mServer, "13900000031");
        Activity main = home();
        // The three seed users, newest first; the viewer who just joined is not among them.
        assertEquals(asList("10003", "10002", "10001"), uids(main));

        // A new user joins in between, and logging back in as the viewer keeps the refresh on the
        // viewer's list, with the newcomer on top.
        String joined = logIn(mServer, "13900000032").getUserUid();
        logIn(mServer, "13900000031");
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefesh)).autoRefresh();
        await(() -> uids(main).equals(asList(joined, "10003", "10002", "10001")));
    }

    @Test
    public void reachingTheEndOfAFullPageLoadsTheNextOne() throws Exception {
        List<String> created = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Phones 13900000100 to 13900000109 make ten new users.
            created.add(logIn(mServer, "1390000010" + i).getUserUid());
        }
        // The viewer is the first of them, so the list holds the other nine plus the three seed
        // users: twelve in all, ten of them on the first page.
        logIn(mServer, "13900000100");
        Activity main = home();
        assertEquals(10, uids(main).size());

        // Reaching row 9, the last of the full page, is followed by the list growing to twelve,
        // with the two oldest, 10002 and 10001, at its end.
        row(main, R.id.rv_home, 9);
        await(() -> uids(main).size() == 12);
        assertFalse(uids(main).contains(created.get(0)));
        assertEquals(asList("10002", "10001"), uids(main).subList(10, 12));
        // a row of the second page opens its own user
        tapInRow(main, R.id.rv_home, 11, R.id.iv_home_head);
        assertEquals("10001", next(main).getIntent().getStringExtra("id"));
    }

    @Test
    public void filterChoicesSortAndNarrowTheList() throws Exception {
        logIn(mServer, "13900000041");
        Activity main = home();
        // women, by credit score
        filter(main, R.id.filter_sex_woman, R.id.filter_sex_credit);
        await(() -> uids(main).equals(asList("10001", "10003")));
        // over 30
        filter(main, R.id.filter_age_thirty);
        await(() -> uids(main).equals(asList("10002")));
        // 达人 certified
        filter(main, R.id.filter_da_identity);
        await(() -> uids(main).equals(asList("10001")));
    }

    @Test
    public void keywordIsSearchedInTheChosenField() throws Exception {
        logIn(mServer, "13900000042");
        Activity main = home();
        search(main, "教练");
        await(() -> uids(main).equals(asList("10002")));

        // Index 1 of the field dialog switches the search to user names, and the label then shows
        // that choice.
        tap(main, R.id.btn_select_type);
        chooseInDialog(1);
        assertEquals("用户名", text(main, R.id.btn_select_type));
        search(main, "王");
        await(() -> uids(main).equals(asList("10003")));
    }

    @Test
    public void pickedCityShowsInTheLabelAndNarrowsTheList() throws Exception {
        logIn(mServer, "13900000043");
        Activity main = home();
        tap(main, R.id.tv_home_city);
        Activity picker = next(main);
        assertTrue(picker instanceof CityPickerActivity);
        ListView cities = picker.findViewById(R.id.lv_city);
        // Taps the fifth city, which the label then shows as 杭州.
        cities.performItemClick(cities.getChildAt(4), 4, 4);

        // The picker's result is handed back to the main screen here, because Robolectric does not
        // deliver activity results between screens on its own; without it the label and the list
        // would not change.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("杭州", text(main, R.id.tv_home_city));
        await(() -> uids(main).equals(asList("10001")));
    }

    @Test
    public void rowOpensTheUsersImagesVideoProfileAndInvitation() throws Exception {
        logIn(mServer, "13712340002");
        // The video is posted by the user shown in row 1, so that row opens the player.
        postVideo("v1", "健身日常");
        logIn(mServer, "13900000044");
        Activity main = home();
        assertEquals(asList("10003", "10002", "10001"), uids(main));

        // Row 0 has a photo, so tapping it opens the image viewer at its first image.
        row(main, R.id.rv_home, 0).performClick();
        Activity images = next(main);
        assertTrue(images instanceof ImageActivity);
        assertEquals(1, ((List<PhotoBo>) images.getIntent().getSerializableExtra("images")).size());
        assertEquals(0, images.getIntent().getIntExtra("pos", -1));

        row(main, R.id.rv_home, 1).performClick();
        Intent video = next(main).getIntent();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("videoPath").endsWith("/vod/v1"));
        // The description posted above comes back as the player's dec extra.
        assertEquals("健身日常", video.getStringExtra("dec"));

        tapInRow(main, R.id.rv_home, 2, R.id.iv_home_head);
        Activity profile = next(main);
        assertTrue(profile instanceof UserInfoActivity);
        assertEquals("10001", profile.getIntent().getStringExtra("id"));

        // A row's focus button opens an invitation to that row's user, here 10003.
        tapInRow(main, R.id.rv_home, 0, R.id.btn_home_focus);
        Activity invite = next(main);
        assertTrue(invite instanceof PublishInviteActivity);
        assertEquals("10003", invite.getIntent().getStringExtra("uid"));
    }
}
