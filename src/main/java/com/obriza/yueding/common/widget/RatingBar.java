package com.obriza.yueding.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分条：five stars drawn in code, filled ones amber and empty ones light grey; a part of a
 * star is filled for a fractional rating (e.g. 3.5). Read-only unless clickable (android:clickable
 * in XML, setClickable, or setting a listener, like setOnClickListener does): then touching the
 * n-th star sets the rating to n, and lifting the finger reports it to the OnRatingChangeListener.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILLED = 0xFFFFB400;
    private static final int COLOR_EMPTY = 0xFFDDDDDD;

    private final Paint mFilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private final float mDefaultStarSize;
    private final float mStarGap;

    /**
     * The rating shown. It is always within 0 to 5, because it is only ever written through
     * setStar.
     */
    private float mStar;
    /** The rating shown when the current touch began, restored if the touch is cancelled. */
    private float mStarBeforeTouch;
    private OnRatingChangeListener mOnRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // The natural size is 20 dp stars with 4 dp gaps; at density 2 that is 40 px stars and 8
        // px gaps.
        mDefaultStarSize = 20 * density;
        mStarGap = 4 * density;
        mFilledPaint.setColor(COLOR_FILLED);
        mFilledPaint.setStyle(Paint.Style.FILL);
        mEmptyPaint.setColor(COLOR_EMPTY);
        mEmptyPaint.setStyle(Paint.Style.FILL);
    }

    /** Shows the rating, 0 to 5 (clamped); does not call the listener. */
    public void setStar(float star) {
        mStar = Math.max(0f, Math.min(STAR_COUNT, star));
        invalidate();
    }

    /** Called with the new rating (1 to 5) when the user lifts the finger; makes the bar clickable. */
    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        mOnRatingChangeListener = onRatingChangeListener;
        if (onRatingChangeListener != null) {
            setClickable(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five stars and four gaps: 5 × 20 + 4 × 4 = 116 dp wide and 20 dp high, plus
        // padding. resolveSize lets the parent's spec win.
        int width = (int) Math.ceil(STAR_COUNT * mDefaultStarSize + (STAR_COUNT - 1) * mStarGap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(mDefaultStarSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Star size that fits the view's current size. */
    private float starSize() {
        // Stars shrink to whichever of width or height is tighter; a view too small for any star
        // gets 0, and onDraw then draws nothing.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * mStarGap) / STAR_COUNT;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        if (size <= 0) {
            return;
        }
        // Centres the row vertically when the view is taller than a star.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + mStarGap);
            buildStar(left, top, size);
            // The grey star is drawn whole first, so whatever the amber clip does not cover stays
            // grey.
            canvas.drawPath(mStarPath, mEmptyPaint);
            // The share of star i to fill. A rating of 3.5 gives 1 for stars 0 to 2, 0.5 for star
            // 3 and 0 for star 4, so only the left half of star 3 turns amber.
            float fill = Math.max(0f, Math.min(1f, mStar - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(mStarPath, mFilledPaint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star in the square (left, top, size). */
    private void buildStar(float left, float top, float size) {
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // Ten points alternate between tips and inner corners, 36° apart, starting at the top tip
        // (-90°). Inner corners sit at 0.4 of the tip radius.
        float inner = outer * 0.4f;
        mStarPath.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A read-only or disabled bar leaves touches to View, so a touch never changes its rating.
        if (!isEnabled() || !isClickable()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStarBeforeTouch = mStar;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over while the finger slides along the
                    // stars.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setStar(starAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                setStar(starAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                setStar(starAt(event.getX()));
                if (mOnRatingChangeListener != null) {
                    // starAt returns whole numbers, so a rating set by touch is 1 to 5 with no
                    // fraction.
                    mOnRatingChangeListener.onRatingChange(mStar);
                }
                // After the listener, this runs any OnClickListener and sends the accessibility
                // click event.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // The listener is not called for a cancelled touch.
                setStar(mStarBeforeTouch);
                return true;
            default:
                // Other actions are consumed too, so the gesture stays with this view.
                return true;
        }
    }

    /** The star (1 to 5) under x. */
    private int starAt(float x) {
        float size = starSize();
        // Each star owns its width plus half a gap on each side. With size 20, gap 4 and no
        // padding, x = 22 gives ceil(24 / 24) = 1 and x = 23 gives 2. Clamping maps touches past
        // either end to 1 or 5.
        int star = (int) Math.ceil((x - getPaddingLeft() + mStarGap / 2) / (size + mStarGap));
        return Math.max(1, Math.min(STAR_COUNT, star));
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
