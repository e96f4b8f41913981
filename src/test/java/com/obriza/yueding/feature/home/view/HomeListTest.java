package com.obriza.yueding.feature.home.view;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.obriza.yueding.AppStart;
import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.common.widget.popupwindow.FilterPopupWindow;
import com.obriza.yueding.entity.bo.FoucsBo;
import com.obriza.yueding.entity.bo.FoucsListBo;
import com.obriza.yueding.entity.bo.HomeDataBo;
import com.obriza.yueding.entity.bo.HomeFilterBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.framework.api.HomeApi;
import com.obriza.yueding.server.AppServer;
import com.ixrefen.framework.framework.AM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.obriza.yueding.Screens.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home and focus lists as the server answers the app's own HomeApi calls (HomeFragment and
 * FocusFragment wait for UserInfoActivity and PublishInviteActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private AppServer mServer;
    private HomeApi mApi;

    @Before
    public void setUp() throws Exception {
        mServer = AppServer.running();
        mApi = AM.api().createApiService(HomeApi.class);
    }

    /** The uids of the home page, asked as HomeFragment.filterData asks. */
    private List<String> home(int page, int size, String sort, String sex, String age, String authentication, int type, String keyword) {
        List<String> uids = new ArrayList<>();
        for (HomeDataBo row : mApi.getHomeData(new HomeFilterBo(page, size, sort, null, null, sex, age, authentication, type, keyword)).blockingFirst().getData()) {
            uids.add(row.getUserUid());
        }
        return uids;
    }

    @Test
    public void homeListPagesNewestFirstAndSearchesTheChosenField() {
        logIn(mServer, "13900000002");
        // without the viewer, newest first, in pages
        assertEquals(Arrays.asList("10003", "10002"), home(1, 2, null, null, null, null, 1, null));
        assertEquals(Arrays.asList("10001"), home(2, 2, null, null, null, null, 1, null));
        assertEquals(Arrays.asList(), home(3, 2, null, null, null, null, 1, null));
        // 职业, 用户名, 用户ID (the ID whole)
        assertEquals(Arrays.asList("10002"), home(1, 10, null, null, null, null, 1, "教练"));
        assertEquals(Arrays.asList("10003"), home(1, 10, null, null, null, null, 2, "王"));
        assertEquals(Arrays.asList("10001"), home(1, 10, null, null, null, null, 3, "10001"));
        assertEquals(Arrays.asList(), home(1, 10, null, null, null, null, 3, "1000"));
    }

    @Test
    public void filterPopupChoicesSortAndNarrowTheHomeList() throws Exception {
        logIn(mServer, "13900000002");
        Activity activity = AppStart.launch();
        List<FilterPopupWindow.FilterInfo> chosen = new ArrayList<>();
        new FilterPopupWindow(activity).initPopupWindow(activity.findViewById(R.id.fl_main), chosen::add);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View popup = window.getContentView();
        popup.findViewById(R.id.filter_sex_credit).performClick();
        popup.findViewById(R.id.filter_sex_woman).performClick();
        assertTrue(popup.findViewById(R.id.filter_sex_woman).isSelected());
        assertFalse(popup.findViewById(R.id.filter_sex).isSelected());
        popup.findViewById(R.id.filter_confirm).performClick();
        assertFalse(window.isShowing());

        // women by credit score
        FilterPopupWindow.FilterInfo info = chosen.get(0);
        assertEquals(Arrays.asList("10001", "10003"), home(1, 10, info.sortType, info.sex, info.age, info.authentication, 1, null));
        // over 30; 达人 and boss certified
        assertEquals(Arrays.asList("10002"), home(1, 10, null, null, "2", null, 1, null));
        assertEquals(Arrays.asList("10001"), home(1, 10, null, null, null, "2", 1, null));
        assertEquals(Arrays.asList("10002"), home(1, 10, "0", null, null, "1", 1, null));
    }

    @Test
    public void focusListHasTheUsersIFollowLatestFirst() {
        logIn(mServer, "13900000002");
        assertTrue(mApi.getFocusList(new PageBo(1, 10)).blockingFirst().getData().isEmpty());
        mApi.attentionFollow(new FoucsBo("10002")).blockingFirst();
        mApi.attentionFollow(new FoucsBo("10001")).blockingFirst();
        List<FoucsListBo> follows = mApi.getFocusList(new PageBo(1, 10)).blockingFirst().getData();
        assertEquals(2, follows.size());
        assertEquals("林晓雨", follows.get(0).getUserName());
        assertEquals(96, follows.get(0).getCreditScore());
        assertEquals(1, follows.get(0).getFans());
        assertEquals("10002", follows.get(1).getUserUid());
        assertEquals(1, mApi.getFocusList(new PageBo(2, 1)).blockingFirst().getData().size());
    }
}
