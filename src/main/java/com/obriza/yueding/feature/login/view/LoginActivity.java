/*
 * Runs the login screen: a phone number and SMS code, or a third-party account's profile fetched
 * through UMShareAPI, are handed to the injected presenter. The presenter answers through the
 * LoginContract.View callbacks. showCodeSuccess starts a countdown on the send-code button,
 * showBindPhone and showBindReferee open follow-up screens with the user's uid, and
 * showLoginSuccess closes the screen. onActivityResult must forward results to UMShareAPI so that
 * third-party authorization can report back, and onRestart picks up a login finished on a
 * follow-up screen.
 */
package com.obriza.yueding.feature.login.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.LoginPram;
import com.obriza.yueding.feature.common.view.MainActivity;
import com.obriza.yueding.feature.login.contract.LoginContract;
import com.obriza.yueding.feature.login.dependencies.login.DaggerLoginComponent;
import com.obriza.yueding.feature.login.dependencies.login.LoginPresenterModule;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 概述：登录, with phone and SMS code or with a third-party account.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edt_login_phone)
    EditText mEdtLoginPhone;
    @BindView(R.id.edt_login_code)
    EditText mEdtLoginCode;
    @BindView(R.id.btn_get_code)
    TextView mBtnGetCode;
    /**
     * Filled by initInjector; it stays null until then, and every click and auth callback relies
     * on it.
     */
    @Inject
    LoginContract.Presenter mPresenter;
    /**
     * The presenter reports a login more than once; the screen goes on only the first time.
     */
    private boolean mLoginDone;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInjector() {
        // LoginPresenterModule gets this activity as the presenter's view, so the presenter
        // reports back through the show* methods below.
        DaggerLoginComponent.builder()
                .loginPresenterModule(new LoginPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        initToolBar(mToolbar, "登录", false, true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from binding a phone after a third-party login, which logged the user in.
        if (AM.user().isLogin()) {
            // This goes through the same mLoginDone guard as a presenter report, so the screen
            // moves on at most once.
            showLoginSuccess();
        }
    }

    @OnClick({R.id.btn_get_code, R.id.btn_login, R.id.btn_login_wechat, R.id.btn_login_qq, R.id.btn_login_sina})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                mPresenter.sendCode(mEdtLoginPhone.getText().toString());
                break;
            case R.id.btn_login:
                // Both fields are read at click time with no local check; the third argument is
                // always an empty string here.
                mPresenter.userLogin(mEdtLoginPhone.getText().toString(), mEdtLoginCode.getText().toString(), "");
                break;
            case R.id.btn_login_wechat:
                // The second argument is the open type passed to userThirdLogin: 1 for WEIXIN, 2
                // for QQ and 3 for SINA.
                thirdLogin(SHARE_MEDIA.WEIXIN, 1);
                break;
            case R.id.btn_login_qq:
                thirdLogin(SHARE_MEDIA.QQ, 2);
                break;
            case R.id.btn_login_sina:
                thirdLogin(SHARE_MEDIA.SINA, 3);
                break;
        }
    }

    /**
     * Asks UMShareAPI for the platform's user profile, which arrives in the listener. openType is
     * final so that the anonymous listener can capture it.
     */
    private void thirdLogin(SHARE_MEDIA platform, final int openType) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                // A gender of "女" maps to 1; any other value, or a missing key, maps to 0, since
                // equals on null is false. uid, name and iconurl are passed as found, or null if
                // absent.
                mPresenter.userThirdLogin(data.get("uid"), openType, "女".equals(data.get("gender")) ? 1 : 0,
                        data.get("name"), data.get("iconurl"), "");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                showMsg("授权失败：" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                showMsg("取消授权");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI, which delivers it to the listener given in thirdLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoginSuccess() {
        if (mLoginDone) {
            return;
        }
        mLoginDone = true;
        // Started as the root of a cleared task, the login leads on to the main screen.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        // finish runs in both cases; when another screen lies below, closing this one shows that
        // screen again.
        finish();
    }

    @Override
    public void showError(String message) {
        showMsg(message);
    }

    @Override
    public void showBindPhone(UserInfoBo userInfoBo) {
        // The follow-up screen gets the uid under "user_uid". This screen stays open, so onRestart
        // checks the login when the user returns.
        Intent intent = new Intent(this, BindingPhoneActivity.class);
        intent.putExtra("user_uid", userInfoBo.getUserUid());
        startActivity(intent);
    }

    @Override
    public void showCodeSuccess(LoginPram loginPram) {
        showMsg("获取验证码成功!");
        // Counts down from 60 to 0: interval emits 0, 1, 2, … starting at once, take(61) keeps
        // 0..60, and map turns these into 60..0. The button therefore shows "60s" first and "0s"
        // last, and then doOnComplete enables it again. observeOn moves the ticks to the main
        // thread before setText touches the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60 + 1)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLife())
                .doOnSubscribe(disposable -> mBtnGetCode.setEnabled(false))
                .doOnComplete(() -> {
                    mBtnGetCode.setEnabled(true);
                    mBtnGetCode.setText("发送验证码");
                })
                .subscribe(aLong -> mBtnGetCode.setText(aLong + "s"));
    }

    @Override
    public void showBindReferee(UserInfoBo userInfoBo) {
        // RecommendPeopleActivity reads the uid back from the same "user_uid" key.
        Intent intent = new Intent(this, RecommendPeopleActivity.class);
        intent.putExtra("user_uid", userInfoBo.getUserUid());
        startActivity(intent);
    }
}
