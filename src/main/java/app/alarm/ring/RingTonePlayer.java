/*
 * Singleton that plays raw audio resources through one lazily created MediaPlayer and keeps a
 * lazily created queue of resource ids. playNow clears the queue down to the requested id, stops
 * and resets the player, then calls playResource. playResource opens the raw resource descriptor,
 * points the player at it and starts asynchronous preparation. The static looping flag is shared
 * with MediaPlayerFactory, which reads it when the player is first built.
 */
package app.alarm.ring;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.LinkedList;

import kotlin.Lazy;

import app.log.core.Logger2;
import app.util.common.ext.core.helper.LazyFactory;

public final class RingTonePlayer {

    public static final RingTonePlayer INSTANCE = new RingTonePlayer();

    public static final Lazy queue$delegate = kotlin.LazyKt.lazy(LinkedListFactory.INSTANCE);

    public static final Lazy player$delegate = kotlin.LazyKt.lazy(MediaPlayerFactory.INSTANCE);

    public static boolean looping;

    public final LinkedList<Integer> getQueue() {
        return (LinkedList)queue$delegate.getValue();
    }

    public final MediaPlayer getPlayer() {
        return (MediaPlayer)player$delegate.getValue();
    }

    public final boolean isPlaying() {
        return getPlayer().isPlaying();
    }

    /**
     * Sets looping before stopAndReset touches getPlayer, so if this call is the first to create
     * the player, the player is created with looping on.
     */
    public final void playNow(int res) {
        looping = true;
        getQueue().clear();
        getQueue().add(res);
        stopAndReset();
        StringBuilder builder = new StringBuilder();
        builder.append("MediaPlayer playNow res = ").append(res);

        String message = builder.toString();

        Logger2.verbose(message);
        this.playResource(res);
    }

    public final void playResource(int res) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("MediaPlayer play res = ").append(res);

            String message = builder.toString();

            Logger2.verbose(message);
            // Reset first, because MediaPlayer accepts setDataSource only in the idle state, which
            // also holds after stopAndReset.
            getPlayer().reset();
            AssetFileDescriptor fd = LazyFactory.getApp().getResources().openRawResourceFd(res);

            getPlayer().setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // Returns before preparation finishes; the prepared listener set in MediaPlayerFactory
            // is notified once the player is ready.
            getPlayer().prepareAsync();
        } catch (IOException e) {
            // IOException from openRawResourceFd or setDataSource leaves the method as an
            // undeclared checked exception.
            throw sneakyThrow(e);
        }
    }

    public final void stopAndReset() {
        getPlayer().stop();
        getPlayer().reset();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
