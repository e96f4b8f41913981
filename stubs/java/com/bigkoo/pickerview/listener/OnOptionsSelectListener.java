/*
 * Stand-in for Android-PickerView's options listener, written for this project because the library
 * is not served by any registry here. Receives the chosen index of each column when the picker is
 * confirmed (0 for a column that is not used); v is the confirm button.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
