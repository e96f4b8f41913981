package com.obriza.yueding.feature.order.view;

import com.obriza.yueding.R;
import com.ixrefen.framework.framework.BaseActivity;

/**
 * Shows activity_comment only; injection and data loading are left empty.
 */
public class CommentActivity extends BaseActivity {
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initData() {

    }
}
