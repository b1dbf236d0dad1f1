/*
 * Forwards the end of an Android animation to the static PanelHost2.onAnimationDone hook, passing
 * the holder given at construction; start and repeat events do nothing.
 */
package feed.draw.video.ui.panel;

import android.view.animation.Animation;

public class PanelAnimationListener implements Animation.AnimationListener {
    public final PanelHost2 holder;

    public PanelAnimationListener(PanelHost2 holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PanelHost2.onAnimationDone(holder);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
