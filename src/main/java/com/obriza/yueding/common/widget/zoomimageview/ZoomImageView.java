package com.obriza.yueding.common.widget.zoomimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 可缩放图片：shows the picture fitted and centred; pinch zooms (up to 4x the fitted size), a
 * double tap toggles between fitted and 2x at the tapped point, a drag pans a zoomed picture.
 * A single tap is a click. Inside a ViewPager the pager only takes the drag once the zoomed
 * picture reaches its edge (see canScrollHorizontally).
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final RectF mRect = new RectF();
    /** Scale of the fitted picture. */
    private float mFitScale = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX is needed because setImageMatrix only takes effect with this scale type; any
        // other type would ignore the zoom and pan.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so repeated calls multiply,
                // and zoomBy clamps the running result.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only after the double-tap timeout, so a double tap never also counts
                // as a click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (isZoomed()) {
                    fitImage();
                } else {
                    zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!isZoomed()) {
                    // A fitted picture is not panned, so the drag is left to a parent such as a
                    // pager.
                    return false;
                }
                // distance is the previous position minus the current one, so it is negated to
                // make the picture follow the finger.
                mMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
        // At construction the size is still 0, so this only resets the matrix with scale 1;
        // onSizeChanged fits it for real.
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Called from the super constructor too, before the fields exist.
        if (mMatrix != null) {
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any zoom is discarded, because the old matrix assumes the old size.
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            // Skipped during a pinch so that the fingers don't also pan the picture or count as
            // taps.
            mGestureDetector.onTouchEvent(event);
        }
        // Always consumed; otherwise the later MOVE and UP events would not arrive.
        return true;
    }

    /** True while the zoomed picture reaches past the view's left (direction < 0) or right edge. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!isZoomed() || !displayRect()) {
            return false;
        }
        // The 0.5 px margin keeps float rounding at an exact edge from holding the drag back from
        // the pager.
        return direction < 0 ? mRect.left < -0.5f : mRect.right > viewWidth() + 0.5f;
    }

    private boolean isZoomed() {
        mMatrix.getValues(mValues);
        // The 1% margin absorbs float drift. With fit 0.5, the picture counts as zoomed only above
        // 0.505.
        return mValues[Matrix.MSCALE_X] > mFitScale * 1.01f;
    }

    /** Fits the picture into the view, centred. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int dw = drawable != null ? drawable.getIntrinsicWidth() : 0;
        int dh = drawable != null ? drawable.getIntrinsicHeight() : 0;
        int vw = viewWidth();
        int vh = viewHeight();
        mMatrix.reset();
        if (dw > 0 && dh > 0 && vw > 0 && vh > 0) {
            // For a 1000x500 picture in a 500x500 view: min(0.5, 1) = 0.5, giving 500x250, which
            // is shifted down (500 - 250) / 2 = 125.
            mFitScale = Math.min(vw / (float) dw, vh / (float) dh);
            mMatrix.postScale(mFitScale, mFitScale);
            mMatrix.postTranslate((vw - dw * mFitScale) / 2f, (vh - dh * mFitScale) / 2f);
        } else {
            mFitScale = 1f;
        }
        setImageMatrix(mMatrix);
    }

    /** Zooms around (x, y), keeping the scale between fitted and MAX_ZOOM times fitted. */
    private void zoomBy(float factor, float x, float y) {
        if (getDrawable() == null) {
            return;
        }
        mMatrix.getValues(mValues);
        float scale = mValues[Matrix.MSCALE_X];
        // With fit 0.5 the range is 0.5 to 2.0. At scale 1.8 with factor 1.5, the result is 2.7,
        // clamped to 2.0.
        float target = Math.max(mFitScale, Math.min(mFitScale * MAX_ZOOM, scale * factor));
        // postScale multiplies the current matrix, so it gets the ratio, not the target. The pivot
        // keeps the point under the fingers still.
        mMatrix.postScale(target / scale, target / scale, x, y);
        applyMatrix();
    }

    /** Keeps the picture on screen (centred where it is smaller than the view), then shows it. */
    private void applyMatrix() {
        if (displayRect()) {
            int vw = viewWidth();
            int vh = viewHeight();
            float dx = 0;
            float dy = 0;
            // For a 300 px wide picture in a 500 px view, left is moved to 100. A larger picture
            // only has gaps at its edges closed.
            if (mRect.width() <= vw) {
                dx = (vw - mRect.width()) / 2f - mRect.left;
            } else if (mRect.left > 0) {
                dx = -mRect.left;
            } else if (mRect.right < vw) {
                dx = vw - mRect.right;
            }
            if (mRect.height() <= vh) {
                dy = (vh - mRect.height()) / 2f - mRect.top;
            } else if (mRect.top > 0) {
                dy = -mRect.top;
            } else if (mRect.bottom < vh) {
                dy = vh - mRect.bottom;
            }
            mMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mMatrix);
    }

    /** Puts the picture's bounds on screen into mRect; false without a picture. */
    private boolean displayRect() {
        Drawable drawable = getDrawable();
        // Drawables without an intrinsic size report -1, which has no bounds to map.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return false;
        }
        mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(mRect);
        return true;
    }

    private int viewWidth() {
        // The matrix maps into the area inside the padding. This can be 0 or negative, and
        // fitImage skips those values.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int viewHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
