/*
 * Lets the user pick a city from a list. The layout comes from attachLayoutRes. initView fills a
 * ListView from the cities string array and registers the activity as the list's click listener.
 * onItemClick looks the name up in that same array, so list positions and array indexes always
 * match.
 */
package com.obriza.yueding.common.widget.citypicker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obriza.yueding.R;
import com.ixrefen.framework.framework.BaseActivity;

/**
 * 选择城市: a tap on a city ends the screen with RESULT_OK and the city in "picked_city".
 */
public class CityPickerActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * The same array the adapter shows, kept so that a clicked position can be mapped back to its
     * name.
     */
    private String[] mCities;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolBar(findViewById(R.id.toolbar), "选择城市", true, true);
        mCities = getResources().getStringArray(R.array.cities);
        ListView list = findViewById(R.id.lv_city);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mCities));
        list.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mCities directly because the list has no header rows and shows the
        // array in order.
        setResult(RESULT_OK, new Intent().putExtra("picked_city", mCities[position]));
        finish();
    }
}
