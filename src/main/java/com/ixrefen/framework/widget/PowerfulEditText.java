/*
 * Behaves as a plain AppCompatEditText; with only the two-argument constructor, it is built from
 * XML layouts or with an AttributeSet.
 */
package com.ixrefen.framework.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The app's text field.
 */
public class PowerfulEditText extends AppCompatEditText {

    public PowerfulEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
