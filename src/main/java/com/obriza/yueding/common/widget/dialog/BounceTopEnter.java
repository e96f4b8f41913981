/*
 * An enter animation that drops the view with a bounce while it fades in; the constructor sets 700
 * ms, which playOn applies to the whole set.
 */
package com.obriza.yueding.common.widget.dialog;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 从上方落下并回弹：the view drops in from one of its heights above and bounces in place.
 */
public class BounceTopEnter extends BaseAnimator {

    public BounceTopEnter() {
        duration = 700;
    }

    @Override
    protected Animation createAnimation() {
        // false lets each child keep its own interpolator, so the bounce acts only on the drop and
        // the fade keeps its default.
        AnimationSet set = new AnimationSet(false);
        // -1f relative to the view itself starts it one view height above its place, and it ends
        // at 0.
        TranslateAnimation drop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        drop.setInterpolator(new BounceInterpolator());
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        set.addAnimation(drop);
        set.addAnimation(fade);
        return set;
    }
}
