package app.alarm.ring;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import app.util.common.ext.core.helper.LazyFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Volume range of the music stream, on which the alarm tones play.
 */
public final class VolumeController {
    public static final VolumeController INSTANCE = new VolumeController();

    public static final Lazy audioManagerLazy = LazyKt.lazy(new Function0<AudioManager>() {
        @Override
        public AudioManager invoke() {
            return (AudioManager) LazyFactory.getApp().getSystemService(Context.AUDIO_SERVICE);
        }
    });

    private VolumeController() {
    }

    private static AudioManager getAudioManager() {
        return (AudioManager) audioManagerLazy.getValue();
    }

    public static int getMaxVolume() {
        return getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    // The stream's own lower bound (API 28+); 0 before that
    public static int getMinVolume() {
        if (Build.VERSION.SDK_INT >= 28) {
            return getAudioManager().getStreamMinVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    // The lowest volume the alarm volume bar accepts: the same floor as AlarmSettings.getSafeVolume
    public static int getMaxSafeVolume() {
        return getMinVolume();
    }
}
