/*
 * Tests the focus tab of the main screen. It covers the empty row, a refresh after new follows,
 * the order of rows, and where a tap inside a row leads. Each test logs in a fresh phone and makes
 * its follows through HomeApi rather than the UI. Only then does it launch the main screen and
 * read the list's data and rows through ListScreens.
 */
package com.obriza.yueding.feature.focus.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.AppStart;
import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.entity.bo.FoucsBo;
import com.obriza.yueding.entity.bo.FoucsListBo;
import com.obriza.yueding.feature.home.view.HomeFragmentTest;
import com.obriza.yueding.feature.home.view.UserInfoActivity;
import com.obriza.yueding.feature.mine.view.VideoPlayerActivity;
import com.obriza.yueding.framework.api.HomeApi;
import com.obriza.yueding.server.AppServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.obriza.yueding.ListScreens.data;
import static com.obriza.yueding.ListScreens.row;
import static com.obriza.yueding.ListScreens.tapInRow;
import static com.obriza.yueding.Screens.await;
import static com.obriza.yueding.Screens.logIn;
import static com.obriza.yueding.Screens.next;
import static com.obriza.yueding.Screens.tap;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The focus tab of the main screen, driven as a user does against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FocusFragmentTest {

    /**
     * Started before each test; logIn needs it to get the login code.
     */
    private AppServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppServer.running();
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private static void follow(String uid) {
        // Follows as the user logged in at that moment, and blocks until the server answers, so
        // the next list load already includes the follow.
        AM.api().createApiService(HomeApi.class).attentionFollow(new FoucsBo(uid)).blockingFirst();
    }

    /** The main screen, on its focus tab, once the focus list has answered. */
    private static Activity focus() throws Exception {
        Activity main = AppStart.launch();
        tap(main, R.id.view_home_focus);
        RecyclerView list = main.findViewById(R.id.rv_foucs);
        // Waits on the item count, not on the data. An empty result still shows one placeholder
        // row, so this wait also ends for a user who follows nobody.
        await(() -> list.getAdapter().getItemCount() > 0);
        return main;
    }

    private static List<String> uids(Activity main) {
        List<String> uids = new ArrayList<>();
        // Keeps adapter order, so comparing these lists checks the row order as well as the
        // members.
        for (Object row : data(main, R.id.rv_foucs)) {
            uids.add(((FoucsListBo) row).getUserUid());
        }
        return uids;
    }

    @Test
    public void emptyViewShowsUntilTheFollowedUsersAreListed() throws Exception {
        logIn(mServer, "13900000051");
        Activity main = focus();
        assertTrue(data(main, R.id.rv_foucs).isEmpty());
        // With no follows, the only row is the placeholder, and its single text is "暂无数据".
        assertEquals(asList("暂无数据"), AppStart.texts(row(main, R.id.rv_foucs, 0)));

        follow("10002");
        follow("10001");
        RecyclerView list = main.findViewById(R.id.rv_foucs);
        ((SmartRefreshLayout) list.getParent()).autoRefresh();
        // 10002 was followed first and 10001 last, and 10001 is expected on top. The next test's
        // order also puts the latest follow first.
        await(() -> uids(main).equals(asList("10001", "10002")));
        // Row 0 now shows the name of user 10001 instead of the placeholder.
        assertTrue(AppStart.texts(row(main, R.id.rv_foucs, 0)).contains("林晓雨"));
    }

    @Test
    public void rowOpensTheProfileOrTheVideo() throws Exception {
        // The video v2 is posted as the account that the list shows as 10002. A fresh account then
        // logs in and makes the follows.
        logIn(mServer, "13712340002");
        HomeFragmentTest.postVideo("v2", "健身日常");
        logIn(mServer, "13900000052");
        follow("10001");
        follow("10002");
        Activity main = focus();
        assertEquals(asList("10002", "10001"), uids(main));

        // Row 0 is 10002, who has a video, so its cover opens the player with that video's path
        // and description.
        tapInRow(main, R.id.rv_foucs, 0, R.id.iv_fouce_cover);
        Intent video = next(main).getIntent();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("videoPath").endsWith("/vod/v2"));
        assertEquals("健身日常", video.getStringExtra("dec"));

        // Row 1 is 10001, who has no video, so tapping the head opens the profile, with the UID in
        // the "id" extra.
        tapInRow(main, R.id.rv_foucs, 1, R.id.iv_foucs_head);
        Activity profile = next(main);
        assertTrue(profile instanceof UserInfoActivity);
        assertEquals("10001", profile.getIntent().getStringExtra("id"));
        // without a video the cover opens the profile too
        tapInRow(main, R.id.rv_foucs, 1, R.id.iv_fouce_cover);
        assertEquals("10001", next(main).getIntent().getStringExtra("id"));
    }
}
