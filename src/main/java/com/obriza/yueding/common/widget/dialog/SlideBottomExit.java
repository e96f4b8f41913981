package com.obriza.yueding.common.widget.dialog;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * 向下滑出：the view slides down by one of its heights while fading out. It keeps the end
 * state, so the view does not flash back before the dialog closes.
 */
public class SlideBottomExit extends BaseAnimator {

    public SlideBottomExit() {
        // 300 ms. NormalDialog closes after getDuration(), so the dialog closes just as the view
        // finishes sliding out.
        duration = 300;
    }

    @Override
    protected Animation createAnimation() {
        // true shares the accelerating interpolator, so the slide and the fade speed up together
        // toward the end.
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new AccelerateInterpolator());
        set.addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setFillAfter(true);
        return set;
    }
}
