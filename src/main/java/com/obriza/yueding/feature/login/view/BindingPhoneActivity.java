/*
 * Screen for binding a phone number to an account. The user enters a phone and a code, and the two
 * buttons forward to a LoginContract.Presenter that Dagger builds with this activity as its view.
 * The presenter's callbacks then decide whether to close the screen or move on to
 * RecommendPeopleActivity. After a code is sent, onGetCode runs a 60-second countdown on the send
 * button. The user uid comes from the launching Intent and is passed through to the bind request.
 */
package com.obriza.yueding.feature.login.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.LoginPram;
import com.obriza.yueding.feature.login.contract.LoginContract;
import com.obriza.yueding.feature.login.dependencies.login.DaggerLoginComponent;
import com.obriza.yueding.feature.login.dependencies.login.LoginPresenterModule;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 概述：绑定手机号
 */
public class BindingPhoneActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    LoginContract.Presenter mPresenter;
    @BindView(R.id.edt_binding_phone)
    EditText mEdtBindingPhone;
    @BindView(R.id.edt_binding_code)
    EditText mEdtBindingCode;
    @BindView(R.id.btn_get_code)
    TextView mBtnGetCode;
    private String mUserUid;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bindingphone;
    }

    /**
     * LoginPresenterModule receives this activity, so the presenter it supplies reports back to
     * this screen; mPresenter is null until this runs.
     */
    @Override
    protected void initInjector() {
        DaggerLoginComponent.builder()
                .loginPresenterModule(new LoginPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        initToolBar(toolbar, "绑定手机号码", true, true);
        // Read from the "user_uid" extra; it is null if the launching Intent did not set it and is
        // passed unchanged to bindPhone.
        mUserUid = getIntent().getStringExtra("user_uid");
    }

    @OnClick({R.id.btn_get_code, R.id.btn_binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                mPresenter.sendCode(mEdtBindingPhone.getText().toString());
                break;
            case R.id.btn_binding:

                mPresenter.bindPhone(mEdtBindingPhone.getText().toString(), mEdtBindingCode.getText().toString(), mUserUid);
                break;
        }
    }

    /**
     * Forwards the uid from the bind result under the same "user_uid" key and finishes, so back
     * navigation does not return to this screen.
     */
    @Override
    public void showBindReferee(UserInfoBo userInfoBo) {
        Intent intent = new Intent(this, RecommendPeopleActivity.class);
        intent.putExtra("user_uid", userInfoBo.getUserUid());
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoginSuccess() {
        finish();
    }

    @Override
    public void showBindPhone(UserInfoBo userInfoBo) {
        finish();
    }

    @Override
    public void showCodeSuccess(LoginPram loginPram) {
        showMsg("获取验证码成功!");
        mBtnGetCode.setText(loginPram.getCode());
        onGetCode();
    }

    /**
     * Example: interval emits 0, 1, 2 and so on, take(61) stops after 0 through 60, and the map
     * turns these into 60, 59 down to 0. The button therefore shows "60s" at once and "0s" sixty
     * seconds later, before onComplete re-enables it.
     */
    public void onGetCode() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60 + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLife())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The button stays disabled for the whole countdown, so another code
                        // cannot be requested until onComplete.
                        mBtnGetCode.setEnabled(false);
                        mBtnGetCode.setTextColor(AM.res().getColor(R.color.text_secondary));
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Runs on the main thread because of observeOn; interval otherwise emits on
                    // RxJava's computation scheduler, where the TextView must not be touched.
                    @Override
                    public void onNext(Long aLong) {
                        mBtnGetCode.setText(aLong + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        mBtnGetCode.setEnabled(true);
                        mBtnGetCode.setText("发送验证码");
                        mBtnGetCode.setTextColor(AM.res().getColor(R.color.text_secondary));
                    }
                });
    }

    @Override
    public void showError(String error) {
        showMsg(error);
    }
}
