/*
 * Stand-in for FlycoTabLayout's MsgView, written for this project because the library is not served
 * by any registry here: a small rounded badge (TextView) that shows an unread count or a dot. Its
 * fill and stroke are drawn by a GradientDrawable built in code.
 */
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {
    private GradientDrawable mShape = new GradientDrawable();
    private int mFillColor = Color.RED;
    private int mStrokeColor = Color.RED;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        // The mv_ XML attributes (colours, corner radius) are not read here, unlike the library's
        // MsgView.
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setSingleLine(true);
        setIncludeFontPadding(false);
        mShape.setShape(GradientDrawable.RECTANGLE);
        mShape.setCornerRadius(1000f);
        setBackground(mShape);
        updateShape();
    }

    /** Fill colour of the badge (the rounded shape, not a plain rectangle). */
    @Override
    public void setBackgroundColor(int color) {
        mFillColor = color;
        updateShape();
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
        updateShape();
    }

    private void updateShape() {
        if (mShape == null) {
            return; // called by the TextView constructor, before the fields are set
        }
        mShape.setColor(mFillColor);
        int stroke = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        mShape.setStroke(stroke, mStrokeColor);
        invalidate();
    }
}
