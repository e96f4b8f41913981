package com.obriza.yueding.feature.common.view;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;

import com.obriza.yueding.AppStart;
import com.obriza.yueding.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainScreenAndEachTabIsSelectedByItsTap() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof MainActivity);
        int[] covers = {R.id.view_home_home, R.id.view_home_focus, R.id.view_home_msg, R.id.view_home_mine};
        int[] tabs = {R.id.btn_home_home, R.id.btn_home_focus, R.id.btn_home_msg, R.id.btn_home_mine};
        assertTrue(((CheckBox) activity.findViewById(R.id.btn_home_home)).isChecked());
        for (int tapped = covers.length - 1; tapped >= 0; tapped--) {
            activity.findViewById(covers[tapped]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < tabs.length; i++) {
                assertEquals(i == tapped, ((CheckBox) activity.findViewById(tabs[i])).isChecked());
            }
        }
    }
}
