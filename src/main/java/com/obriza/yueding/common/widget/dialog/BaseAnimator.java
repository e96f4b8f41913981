package com.obriza.yueding.common.widget.dialog;

import android.view.View;
import android.view.animation.Animation;

/**
 * 对话框的进场/退场动画：a dialog plays it on its content view when it shows or dismisses.
 */
public abstract class BaseAnimator {

    /**
     * Default 500 ms; subclasses set their own value in their constructor.
     */
    protected long duration = 500;

    /** A new animation for one run. */
    protected abstract Animation createAnimation();

    /** Starts the animation on the view. */
    public void playOn(View view) {
        Animation animation = createAnimation();
        // The duration is set on the whole animation, so each part of a set gets it too.
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public long getDuration() {
        return duration;
    }
}
