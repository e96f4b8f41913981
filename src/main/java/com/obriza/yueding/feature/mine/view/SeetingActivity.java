/*
 * Settings screen that reads a bind id, a name and a time value from its launching intent and
 * passes them on to the screens it opens. From here the user can log out, go to the recommender
 * flow, edit the time value or edit the nickname. All but the nickname action finish this screen
 * after starting the next one.
 */
package com.obriza.yueding.feature.mine.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obriza.yueding.R;
import com.obriza.yueding.feature.login.view.LoginActivity;
import com.obriza.yueding.feature.login.view.RecommendPeopleActivity;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;

public class SeetingActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_setting_logout)
    TextView mBtnSettingLogout;
    private String mBindId;
    private String mName;
    /**
     * Defaults to 0 when the launching intent has no "time_value" extra.
     */
    private int timeValue;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolBar(mToolbar, "设置", true, true);

    }

    @Override
    protected void initData() {
        mBindId = getIntent().getStringExtra("id");
        mName = getIntent().getStringExtra("name");
        timeValue = getIntent().getIntExtra("time_value", 0);
    }


    @OnClick({R.id.btn_setting_logout})
    public void onViewClicked() {
        // loginOut is called only when a user is logged in, but the jump to the login screen
        // happens either way.
        if (AM.user().isLogin()) {
            AM.user().loginOut();
        }

        Intent outIntent = new Intent(SeetingActivity.this, LoginActivity.class);
        // Clearing the task removes every screen below, so Back from the login screen cannot
        // return to one that needs a logged-in user.
        outIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(outIntent);
        finish();
    }

    @OnClick(R.id.btn_invoted)
    public void onInviterClicked() {
        // A null or empty bind id opens the screen for entering a recommender, using the cached
        // login's user uid. Otherwise it opens the success screen with the existing id.
        if (TextUtils.isEmpty(mBindId)) {

            Intent intent = new Intent(SeetingActivity.this, RecommendPeopleActivity.class);
            intent.putExtra("user_uid", AM.user().getLoginResultCache().getUserUid());
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(SeetingActivity.this, BindRecommendSuccessActivity.class);
            intent.putExtra("recommend_id", mBindId);
            startActivity(intent);
            finish();
        }
    }

    @OnClick(R.id.btn_edit_value)
    public void onViewEditClicked() {
        Intent intent = new Intent(SeetingActivity.this, EditTimeActivity.class);
        intent.putExtra("time_value",timeValue);
        startActivity(intent);
        // This finishes the settings screen, while the nickname editor below leaves it on the back
        // stack.
        finish();
    }

    @OnClick(R.id.btn_edit_nick)
    public void onEditNickClicked() {
        Intent intent = new Intent(SeetingActivity.this, EditNickActivity.class);
        intent.putExtra("name",mName);
        startActivity(intent);
    }

}
