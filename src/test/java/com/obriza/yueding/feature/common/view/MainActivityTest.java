/*
 * Launches the app through AppStart.launch, expects MainActivity, and checks that its four bottom
 * tabs act as one single-choice group. Tapping a tab's cover view must check that tab's CheckBox
 * and leave the other three unchecked.
 */
package com.obriza.yueding.feature.common.view;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;

import com.obriza.yueding.AppStart;
import com.obriza.yueding.R;
import com.obriza.yueding.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void launcherOpensMainScreenAndEachTabIsSelectedByItsTap() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof MainActivity);
        MainActivity main = (MainActivity) activity;
        // covers and tabs are parallel arrays: tapping covers[i] must check tabs[i], so both
        // arrays must keep the same order.
        int[] covers = {R.id.view_home_home, R.id.view_home_focus, R.id.view_home_msg, R.id.view_home_mine};
        CheckBox[] tabs = {main.btnHomeHome, main.btnHomeFocus, main.btnHomeMsg, main.btnHomeMine};
        assertTrue(main.btnHomeHome.isChecked());
        // Runs from the last tab down to the first, so the first tap leaves the preselected home
        // tab and the last tap returns to it. With tapped = 3, only the mine box is checked; with
        // tapped = 0, only home is.
        for (int tapped = covers.length - 1; tapped >= 0; tapped--) {
            activity.findViewById(covers[tapped]).performClick();
            // Runs the main looper so any work the click posted is done before the boxes are read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < tabs.length; i++) {
                assertEquals(i == tapped, tabs[i].isChecked());
            }
        }
    }
}
