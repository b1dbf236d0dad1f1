package app.anim.effect;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * A hint's pulse: the view fades out and back in, over and over, each round taking
 * {@code duration} ms, until the animator is cancelled.
 */
public final class ViewAnimation {

    public long duration = 1000L;

    public ObjectAnimator animator;

    public final void start(View view) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0F, 0.3F, 1.0F);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }
}
