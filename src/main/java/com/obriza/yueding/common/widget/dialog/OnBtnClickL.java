package com.obriza.yueding.common.widget.dialog;

/**
 * Click on one button of a {@link NormalDialog}. The dialog stays open; the listener dismisses it
 * when it should close.
 */
public interface OnBtnClickL {
    /**
     * Only called for a button that has a listener set. The dialog does not dismiss itself around
     * the call.
     */
    void onBtnClick();
}
