/*
 * Handles a tap on a video panel: it toggles playback on the owner's player and then sets the
 * pause icon from the player's resulting state. On resume the icon is hidden; on pause the icon is
 * shown with a scale animation that is created lazily on the owner and then reused, and the
 * notifier and owner are told.
 */
package feed.draw.video.ui.panel;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import feed.core.draw.video.ui.data.VideoItem;

public class ToggleClickListener implements View.OnClickListener {
    public final PanelOwner owner;
    public final VideoItem videoItem;

    public ToggleClickListener(PanelOwner owner, VideoItem videoItem) {
        this.owner = owner;
        this.videoItem = videoItem;
    }

    @Override
    public void onClick(View v) {
        // Disabled clicks are dropped before playback or the icon is touched.
        if (!owner.clickEnabled) {
            return;
        }
        // If the player is idle and idle clicks are forwarded, clickLayout receives the tap; with
        // no clickLayout, playback is left alone and the icon refresh still runs.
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
            owner.handleResume();
        } else {
            owner.pauseIcon.setVisibility(View.VISIBLE);
            ImageView topView = owner.pauseIcon;
            if (owner.iconAnimation == null) {
                // Scales from 1.5x down to 1x around the center in 150 ms, holding the end size
                // afterwards.
                owner.iconAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                owner.iconAnimation.setFillAfter(true);
                owner.iconAnimation.setDuration(150);
                owner.iconAnimation.setInterpolator(new AccelerateInterpolator());
            }
            topView.startAnimation(owner.iconAnimation);
            owner.pauseNotifier.onPause();
            owner.handlePause(videoItem);
        }
    }
}
