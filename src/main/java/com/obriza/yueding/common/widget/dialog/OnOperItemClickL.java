package com.obriza.yueding.common.widget.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Click on one item of an {@link ActionSheetDialog}. position is the item's index in the array
 * given to the dialog; the dialog stays open, the listener dismisses it.
 */
public interface OnOperItemClickL {
    /**
     * id always equals position, as the dialog's adapter returns it.
     */
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
