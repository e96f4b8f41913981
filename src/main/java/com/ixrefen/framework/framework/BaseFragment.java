/*
 * Base fragment that inflates attachLayoutRes() without attaching it and binds its views. Once the
 * host activity exists, it runs initInjector, initView, initEvent and initData. When the view is
 * destroyed it signals mDestroyed, which ends every stream passed through bindToLife, and then
 * unbinds. Loading calls go to the host activity when that activity is a BaseView and do nothing
 * otherwise.
 */
package com.ixrefen.framework.framework;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrefen.framework.utils.T;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the app's fragments: inflates and binds the layout, then runs the injector and the
 * view, event and data hooks in that order; the loading dialog is the host activity's.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Emits once per onDestroyView; a PublishSubject keeps no value, so a stream bound after the
     * signal is not ended by it.
     */
    private final PublishSubject<Object> mDestroyed = PublishSubject.create();
    private Unbinder mUnbinder;

    public abstract int attachLayoutRes();

    protected abstract void initInjector();

    protected void initView() {
    }

    protected abstract void initData();

    protected abstract void initEvent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(attachLayoutRes(), container, false);
        // The Unbinder is kept so that onDestroyView can release the view bindings.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initInjector();
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Emitted before unbinding, so bound streams stop before their views are released.
        mDestroyed.onNext(this);
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public void showMsg(CharSequence msg) {
        T.showShort(msg);
    }

    public void showErrorMsg(CharSequence msg) {
        T.showShort(msg);
    }

    @Override
    public void showLoading(Object disposable) {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading(disposable);
        }
    }

    @Override
    public void dismissLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).dismissLoading();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLife() {
        return upstream -> upstream.takeUntil(mDestroyed);
    }
}
