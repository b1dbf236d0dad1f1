// Stand-in for androidx.media2.player.MediaPlayer (media2 is not served here; there is no media
// engine): it keeps its media item, "prepares" at once (the returned future is done), and plays
// or closes on request.
package androidx.media2.player;

import android.content.Context;

import androidx.media2.common.MediaItem;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.ResolvableFuture;

public class MediaPlayer {
    private MediaItem item;
    private boolean playing;
    private boolean closed;

    public MediaPlayer(Context context) {
    }

    public ListenableFuture<Boolean> setMediaItem(MediaItem item) {
        this.item = item;
        return done();
    }

    public MediaItem getCurrentMediaItem() {
        return item;
    }

    public ListenableFuture<Boolean> prepare() {
        return done();
    }

    public ListenableFuture<Boolean> play() {
        playing = !closed && item != null;
        return done();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void close() {
        closed = true;
        playing = false;
    }

    private ListenableFuture<Boolean> done() {
        ResolvableFuture<Boolean> future = ResolvableFuture.create();
        future.set(!closed);
        return future;
    }
}
