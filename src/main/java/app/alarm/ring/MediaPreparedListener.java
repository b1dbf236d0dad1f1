/*
 * Starts playback once the wrapped MediaPlayer is prepared and, unless RingTonePlayer is looping,
 * removes the queue head.
 */
package app.alarm.ring;

import android.media.MediaPlayer;

import app.log.core.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer mediaPlayer;

    public MediaPreparedListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer it) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        Intrinsics.checkNotNullParameter(mediaPlayer, "$this_apply");
        Logger2.verbose("MediaPlayer OnPreparedListener");
        mediaPlayer.start();
        // Dropping the head now means RingtoneCompletionListener, which only peeks, finds the next
        // pending sound at the front.
        if (!RingTonePlayer.looping) {
            RingTonePlayer.INSTANCE.getQueue().poll();
        }

    }
}
