package com.obriza.yueding.feature.focus.view;

import com.ixrefen.framework.framework.BaseActivity;
import com.obriza.yueding.R;

/**
 * Placeholder of the withdraw screen, which the extension group ([F]) brings; only so that the
 * credit and service charge screens, which open it, compile here. Take theirs on merge.
 */
public class WithdrawDepositActivity extends BaseActivity {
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
