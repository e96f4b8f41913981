/*
 * Lets the user enter a referee's uid and send it to UserApi.bindReferee together with the uid
 * passed by the starting screen. initData reads that uid before any click can use it. On success
 * the server's message is shown and goOn leaves the screen, just as a skip does. On failure the
 * message is shown and the user stays to try again.
 */
package com.obriza.yueding.feature.login.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;
import com.obriza.yueding.R;
import com.obriza.yueding.common.httprequestbody.HttpRequestBody;
import com.obriza.yueding.feature.common.view.MainActivity;
import com.obriza.yueding.framework.api.UserApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 概述：绑定推荐人, for the user of the "user_uid" extra; it can be skipped.
 */
public class RecommendPeopleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edt_recommend_id)
    EditText mEdtRecommendId;
    /**
     * If the starter passed no extra this stays null; JSONObject.put with a null value removes the
     * name, so the body then has no userUid key.
     */
    private String mUserUid;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_recommend_people;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolBar(mToolbar, "绑定推荐人", true, true);
    }

    @Override
    protected void initData() {
        mUserUid = getIntent().getStringExtra("user_uid");
    }

    @OnClick({R.id.btn_recommend_bind, R.id.btn_recommend_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recommend_bind:
                // The entry is trimmed and sent with no further check here.
                bindReferee(mEdtRecommendId.getText().toString().trim());
                break;
            case R.id.btn_recommend_skip:
                goOn();
                break;
        }
    }

    private void bindReferee(String refereeUid) {
        JSONObject body = new JSONObject();
        // put only throws for a null name or a non-finite number. If it does, the message is shown
        // and no request is sent.
        try {
            body.put("userUid", mUserUid);
            body.put("bindingUserUid", refereeUid);
        } catch (JSONException e) {
            showMsg(e.getMessage());
            return;
        }
        // showLoading receives the Disposable. Each of onNext, onError and onComplete dismisses
        // the loading view, so any ending clears it.
        AM.api().createApiService(UserApi.class)
                .bindReferee(HttpRequestBody.getRequestBody(body))
                .compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer())
                .compose(this.<String>bindToLife())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dismissLoading();
                        showMsg(s);
                        // Only success moves on; an error leaves the entry in place for another
                        // try.
                        goOn();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Leaves the screen; as the root of a cleared task it leads on to the main screen.
     */
    private void goOn() {
        // When another screen lies below, finishing alone returns to it.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
