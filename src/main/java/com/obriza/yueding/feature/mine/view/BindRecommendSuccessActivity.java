/*
 * Shows the confirmation screen after a recommender is bound. initView sets the toolbar title to
 * "已绑定", then initData reads the "recommend_id" string extra from the launching intent and shows
 * it after a fixed sentence.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.obriza.yueding.R;
import com.ixrefen.framework.framework.BaseActivity;

/**
 * 绑定推荐人成功时的界面
 */

public class BindRecommendSuccessActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_show_id)
    TextView mTvShowId;
    private String recommendId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bind_recommend_success;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolBar(mToolbar,"已绑定",true,true);
    }

    @Override
    protected void initData() {
        recommendId = getIntent().getStringExtra("recommend_id");
        // With no "recommend_id" extra the value is null, and Java string concatenation then shows
        // the text "null" after the sentence.
        mTvShowId.setText("您已绑定邀请人，邀请人ID是" + recommendId);
    }
}
