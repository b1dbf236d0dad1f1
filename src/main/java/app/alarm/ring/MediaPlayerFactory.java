/*
 * Kotlin function object that builds a MediaPlayer and attaches a prepared listener and a
 * completion listener, for RingTonePlayer's lazy player delegate.
 */
package app.alarm.ring;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MediaPlayerFactory extends Lambda implements Function0 {

    public static final MediaPlayerFactory INSTANCE = new MediaPlayerFactory();

    @Override
    public Object invoke() {
        MediaPlayer $this$apply;
        $this$apply = new MediaPlayer();

        // Reads RingTonePlayer.looping only at creation time; because the lazy delegate creates
        // the player once, later changes to that flag do not reach setLooping here.
        $this$apply.setLooping(RingTonePlayer.looping);
        $this$apply.setOnPreparedListener(new MediaPreparedListener($this$apply));
        $this$apply.setOnCompletionListener(RingtoneCompletionListener.INSTANCE);

        return $this$apply;
    }

    public MediaPlayerFactory() {
        super(0);
    }
}
