/*
 * Advances RingTonePlayer's queue when a sound finishes by starting the sound now at its head.
 */
package app.alarm.ring;

import android.media.MediaPlayer;

import app.log.core.Logger2;

public final class RingtoneCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final RingtoneCompletionListener INSTANCE = new RingtoneCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer it) {
        MediaPlayerFactory factory = MediaPlayerFactory.INSTANCE;
        Logger2.verbose("MediaPlayer OnCompletionListener");
        RingTonePlayer ringTonePlayer = RingTonePlayer.INSTANCE;
        // Checks the shared RingTonePlayer's player rather than the callback argument.
        boolean playing = ringTonePlayer.getPlayer().isPlaying();
        // Plays the next queued sound once nothing is playing
        if (!playing && !ringTonePlayer.getQueue().isEmpty()) {
            // Peeks without removing; the head is dropped only by MediaPreparedListener once the
            // next sound starts, and only when looping is off.
            Integer next = (Integer) ringTonePlayer.getQueue().peek();
            if (next != null) {
                int resId = next.intValue();
                ringTonePlayer.playResource(resId);
            }
        }

    }
}
