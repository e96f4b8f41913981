package com.ixrefen.framework.framework;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.appcompat.R;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.TextView;

import com.ixrefen.framework.utils.T;

import butterknife.ButterKnife;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the app's screens: sets the layout, binds the views, then runs the injector and the
 * view, event and data hooks in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Marks the centred title view, so a second initToolBar call finds and reuses it instead of
     * adding another.
     */
    private static final String TOOLBAR_TITLE = "toolbar_title";

    private final PublishSubject<Object> mDestroyed = PublishSubject.create();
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
        // Pushed first and popped in onDestroy, so the stack follows the activity's whole life.
        AM.app().getAppManager().pushActivity(this);
        setContentView(attachLayoutRes());
        // The views stay bound until the activity is gone: subclasses use them in onDestroy.
        ButterKnife.bind(this);
        // initInjector runs before initView, initEvent and initData, so they can use what it
        // injects. All four run after binding, so they can use the views.
        initInjector();
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes, so the dialog is not left on a destroyed window.
        dismissLoading();
        // Ends every stream wrapped with bindToLife(). Only streams subscribed before this call
        // are ended by it.
        mDestroyed.onNext(this);
        AM.app().getAppManager().popActivity(this);
        super.onDestroy();
    }

    /**
     * Sets the Toolbar's title, in its middle when isTitleCenter is set, and a back arrow when
     * homeAsUpEnabled is set; a menu inflated into the Toolbar stays. It may be called again to
     * change the title.
     */
    protected void initToolBar(Toolbar toolbar, CharSequence title, boolean homeAsUpEnabled, boolean isTitleCenter) {
        if (homeAsUpEnabled) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
        if (!isTitleCenter) {
            toolbar.setTitle(title);
            return;
        }
        // Clears the built-in title so only the centred TextView shows.
        toolbar.setTitle("");
        TextView titleView = toolbar.findViewWithTag(TOOLBAR_TITLE);
        // Created once per Toolbar. Later calls only change its text.
        if (titleView == null) {
            titleView = new TextView(toolbar.getContext());
            TextViewCompat.setTextAppearance(titleView, R.style.TextAppearance_Widget_AppCompat_Toolbar_Title);
            titleView.setTag(TOOLBAR_TITLE);
            toolbar.addView(titleView, new Toolbar.LayoutParams(
                    Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        titleView.setText(title);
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
        // Replaced on every call, so cancelling disposes only the latest disposable. An argument
        // that is not a Disposable is ignored.
        mLoadingDialog.setOnCancelListener(dialog -> {
            if (disposable instanceof Disposable) {
                ((Disposable) disposable).dispose();
            }
        });
        // No dialog is shown once the activity is finishing.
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
        // takeUntil completes the stream, without an error, when onDestroy emits.
        return upstream -> upstream.takeUntil(mDestroyed);
    }
}
