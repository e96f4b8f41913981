/*
 * Checks the city picker in two ways. First it drives a real CityPickerActivity: tapping a row of
 * its city list must finish the activity with RESULT_OK and put the tapped name in the
 * "picked_city" extra. Then it calls StringUtils.extractLocation directly with city and district
 * strings.
 */
package com.obriza.yueding.common.widget.citypicker;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.common.widget.citypicker.utils.StringUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obriza.yueding.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CityPickerActivityTest {

    /**
     * Runs after each test, so a picker left open is destroyed before the next test starts.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void tappedCityIsGivenBackAsPickedCity() {
        CityPickerActivity picker = start(CityPickerActivity.class, new Intent(RuntimeEnvironment.getApplication(), CityPickerActivity.class));
        ListView cities = picker.findViewById(R.id.lv_city);
        // Position 4 is the fifth row of the adapter. The assert below pins "杭州" to that row, so a
        // change in list order fails there and not at the result checks.
        int hangzhou = 4;
        assertEquals("杭州", cities.getItemAtPosition(hangzhou));
        // performItemClick calls the list's listener at once, with no looper idle. The finishing
        // and result checks therefore read what the click handler set synchronously.
        cities.performItemClick(cities.getChildAt(hangzhou), hangzhou, hangzhou);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("杭州", shadowOf(picker).getResultIntent().getStringExtra("picked_city"));
    }

    @Test
    public void locationLabelIsTheCountyInACountyElseTheCity() {
        assertEquals("杭州", StringUtils.extractLocation("杭州市", "西湖区"));
        // In these cases a district ending in 县 gives the county without 县, while one ending in 区
        // gives the city without 市.
        assertEquals("桐庐", StringUtils.extractLocation("杭州市", "桐庐县"));
        // Null city and district give an empty label rather than an exception.
        assertEquals("", StringUtils.extractLocation(null, null));
    }
}
