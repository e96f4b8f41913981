package com.ixrefen.framework.framework;

import io.reactivex.ObservableTransformer;

/**
 * What every presenter calls on its view.
 */
public interface BaseView {

    /**
     * Shows the loading dialog; cancelling it disposes the given Disposable.
     */
    void showLoading(Object disposable);

    /**
     * Hides the loading dialog. Calling it when none is showing does nothing.
     */
    void dismissLoading();

    /**
     * Ends the stream when the screen is destroyed.
     */
    <T> ObservableTransformer<T, T> bindToLife();
}
