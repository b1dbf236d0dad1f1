/*
 * Handles a tap on a video panel by toggling playback through the owner's player, then making the
 * pause icon match the state the player reports afterwards and telling the owner. On pause the
 * icon plays a scale animation that is built once and kept on the owner, so later taps reuse it.
 */
package feed.draw.video.ui.panel;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import feed.core.draw.video.ui.data.VideoItem;

public class BottomPanelClickListener implements View.OnClickListener {
    public final PanelOwnerBase owner;
    public final VideoItem videoItem;

    public BottomPanelClickListener(PanelOwnerBase owner, VideoItem videoItem) {
        this.owner = owner;
        this.videoItem = videoItem;
    }

    @Override
    public void onClick(View v) {
        // While clicks are disabled on the owner, the tap changes neither playback nor the icon.
        if (!owner.clickEnabled) {
            return;
        }
        // When idle clicks are forwarded and the player is stopped, the tap goes to clickLayout;
        // if clickLayout is null, nothing is toggled, but the icon is still refreshed below.
        if (owner.forwardClickWhenIdle && !owner.player.isPlaying()) {
            if (owner.clickLayout != null) {
                owner.clickLayout.performClick();
                return;
            }
        } else {
            owner.player.togglePlay();
        }
        owner.pauseIcon.clearAnimation();
        if (owner.player.isPlaying()) {
            owner.pauseIcon.setVisibility(View.GONE);
            owner.onPlayResumed();
        } else {
            owner.pauseIcon.setVisibility(View.VISIBLE);
            ImageView topView = owner.pauseIcon;
            if (owner.pauseAnimation == null) {
                // Shrinks the icon from 1.5x to 1x around its center over 150 ms and keeps the
                // final size after it ends.
                owner.pauseAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                owner.pauseAnimation.setFillAfter(true);
                owner.pauseAnimation.setDuration(150);
                owner.pauseAnimation.setInterpolator(new AccelerateInterpolator());
            }
            topView.startAnimation(owner.pauseAnimation);
            owner.pauseCallback.onPause();
            owner.onPlayPaused(videoItem);
        }
    }
}
