package com.ixrefen.framework.framework;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.TextView;

import com.ixrefen.framework.utils.T;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the app's screens: sets the layout, binds the views, then runs the injector and the
 * view, event and data hooks in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private final PublishSubject<Object> mDestroyed = PublishSubject.create();
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    protected abstract int attachLayoutRes();

    protected abstract void initInjector();

    protected abstract void initData();

    protected void initView() {
    }

    protected void initEvent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AM.app().getAppManager().pushActivity(this);
        setContentView(attachLayoutRes());
        mUnbinder = ButterKnife.bind(this);
        initInjector();
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        mDestroyed.onNext(this);
        mUnbinder.unbind();
        AM.app().getAppManager().popActivity(this);
        super.onDestroy();
    }

    /**
     * Sets the Toolbar as the action bar, with the title in its middle when isTitleCenter is set.
     */
    protected void initToolBar(Toolbar toolbar, CharSequence title, boolean homeAsUpEnabled, boolean isTitleCenter) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(homeAsUpEnabled);
        if (isTitleCenter) {
            actionBar.setDisplayShowTitleEnabled(false);
            TextView titleView = new TextView(this);
            titleView.setText(title);
            titleView.setTextSize(18);
            toolbar.addView(titleView, new Toolbar.LayoutParams(Gravity.CENTER));
        } else {
            actionBar.setTitle(title);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void showMsg(CharSequence msg) {
        T.showShort(msg);
    }

    @Override
    public void showLoading(Object disposable) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
        }
        mLoadingDialog.setOnCancelListener(dialog -> {
            if (disposable instanceof Disposable) {
                ((Disposable) disposable).dispose();
            }
        });
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLife() {
        return upstream -> upstream.takeUntil(mDestroyed);
    }
}
