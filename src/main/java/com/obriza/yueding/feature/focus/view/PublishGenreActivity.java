/*
 * Parses a list of OccupationBo groups from a bundled JSON file with Gson and shows it in a
 * RecyclerView through PublishTypeAdapter. A row tap opens a PublishGenrePopupWindow filled with
 * that group's getSecond() entries. The popup's callback ends the activity with RESULT_OK. Backing
 * out leaves the activity's default canceled result.
 */
package com.obriza.yueding.feature.focus.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.GetJsonDataUtil;
import com.obriza.yueding.common.widget.popupwindow.PublishGenrePopupWindow;
import com.obriza.yueding.entity.bo.OccupationBo;
import com.obriza.yueding.feature.mine.view.adapter.PublishTypeAdapter;
import com.ixrefen.framework.framework.BaseActivity;

import java.util.List;

/**
 * 选择职业: the occupation groups of assets/occupation.json; a group opens its occupations in a
 * popup, and the one tapped goes back to the caller as "three".
 */
public class PublishGenreActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_genre)
    RecyclerView rvGenre;
    private PublishTypeAdapter mAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_publish_genre;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolBar(toolbar, "选择职业", true, true);
        rvGenre.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Parsed on the main thread each time initData runs; the TypeToken keeps the List element
        // type that a plain class literal would lose to erasure.
        List<OccupationBo> occupations = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "occupation.json"),
                new TypeToken<List<OccupationBo>>() {
                }.getType());
        mAdapter = new PublishTypeAdapter(occupations);
        mAdapter.bindToRecyclerView(rvGenre);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new popup on every tap, each with its own callback bound to this activity.
                PublishGenrePopupWindow popupWindow = new PublishGenrePopupWindow(PublishGenreActivity.this);
                popupWindow.setCallback(new PublishGenrePopupWindow.Callback() {
                    @Override
                    public void onGenrePicked(String genre) {
                        setResult(RESULT_OK, new Intent().putExtra("three", genre));
                        finish();
                    }
                });
                // The position indexes the adapter's current data; the tapped row view and that
                // group's getSecond() list both go to the popup.
                popupWindow.initPopupWindow(view, mAdapter.getData().get(position).getSecond());
            }
        });
    }
}
