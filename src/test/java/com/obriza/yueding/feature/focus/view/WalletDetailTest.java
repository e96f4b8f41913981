/*
 * Opens the bill screen and the commission-detail screen as user 10001 and checks that their
 * entries are grouped under month headers. Each header expands and collapses its entries when
 * tapped.
 */
package com.obriza.yueding.feature.focus.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obriza.yueding.AppStart;
import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obriza.yueding.Screens.await;
import static com.obriza.yueding.Screens.logIn;
import static com.obriza.yueding.Screens.start;
import static com.obriza.yueding.feature.focus.view.Popups.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WalletDetailTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** 林晓雨 (10001): a membership bought in November, commission earned in November and December. */
    @Before
    public void setUp() throws Exception {
        logIn(AppServer.running(), "13712340001");
    }

    /** As the menus of the extension centre and the commission screen open them. */
    private static RecyclerView open(Class<? extends android.app.Activity> screen) {
        // Both screens list into rv_detail; the helper waits for the two month headers, one for
        // each month named in setUp's comment, before any row is read.
        RecyclerView list = start(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).findViewById(R.id.rv_detail);
        await(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void billListsEveryEntryByMonth() {
        RecyclerView bill = open(WalletDetailActivity.class);
        // The newer month comes first.
        assertEquals("2025-12", ((TextView) row(bill, 0).findViewById(R.id.title)).getText().toString());
        // Tapping the older month's header opens its two entries below it, in rows 2 and 3; a
        // second tap closes them, leaving the two headers.
        row(bill, 1).performClick();
        assertEquals(4, bill.getAdapter().getItemCount());
        assertEquals("[获得佣金, 2025-11-20 15:30, 60元]", AppStart.texts(row(bill, 2)).toString());
        assertEquals("[充值普通会员, 2025-11-01 10:00, 199元]", AppStart.texts(row(bill, 3)).toString());
        row(bill, 1).performClick();
        assertEquals(2, bill.getAdapter().getItemCount());
    }

    @Test
    public void commissionDetailsListWhatWasEarnedWithItsMessage() {
        RecyclerView earned = open(AccountDetailsActivity.class);
        // Expanding the first month shows its commission as row 1, titled with the message the
        // commission carries.
        row(earned, 0).performClick();
        assertEquals("[好友开通品牌达人的推广佣金, 2025-12-02 09:15, 120元]", AppStart.texts(row(earned, 1)).toString());
    }
}
