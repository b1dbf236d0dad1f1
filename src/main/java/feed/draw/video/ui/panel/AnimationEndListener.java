/*
 * Forwards the end of an Android animation to the static PanelHost.onAnimationFinished hook,
 * passing the holder given at construction; start and repeat events do nothing.
 */
package feed.draw.video.ui.panel;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {
    public final PanelHost holder;

    public AnimationEndListener(PanelHost holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PanelHost.onAnimationFinished(holder);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
