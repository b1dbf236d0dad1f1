/*
 * Builds one item group from the tracks a MediaStoreManager query returns for a fixed path and
 * passes it to the consumer. collect turns each track into a PushMessage carrying its album id,
 * duration and artist, and records the summed durations on the group through setUpdatedAt. accept
 * keeps nothing and returns true for any group, and reset has no state to clear.
 */
package app.storage.documents;

import com.vhu.x.NativeBridge;

import app.download.model.ItemGroup;
import app.download.model.PushMessage;
import app.download.model.StringPair;
import app.gallery.MediaStoreManager;
import app.session.model2.Track;
import app.task.base.BaseTask;
import app.ui.base.AppHost;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.util.text.codec.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLoader extends BaseTask {
    @Override
    public boolean accept(ItemGroup o) {
        Intrinsics.checkNotNullParameter(o, StringDecoder.decodeString(new byte[]{}, 9));
        return true;
    }

    @Override
    public boolean collect(Consumer<ItemGroup> o) {
        try {
            Intrinsics.checkNotNullParameter(o, NativeBridge.decodeString(new byte[]{}, 109));
            ItemGroup group = new ItemGroup(2, StringDecoder.decodeString(new byte[]{}, 199), NativeBridge.decodeString(new byte[]{}, 39), null, 0, new StringPair(StringDecoder.decodeString(new byte[]{}, 85), NativeBridge.decodeString(new byte[]{}, 71)), null, 0, 208, null);
            MediaStoreManager manager = new MediaStoreManager();
            // A null result leaves the group with no items and a total duration of zero.
            List<Track> tracks = manager.queryByPath(AppHost.instance.getApplication(), StringDecoder.decodeString(new byte[]{}, 111), 1, Integer.MAX_VALUE);
            List<PushMessage> songs = new ArrayList<>();
            // Running total across all tracks; two tracks of 1000 and 2500 give 3500.
            long duration = 0;
            if (tracks != null) {
                for (Track track : tracks) {
                    Long albumId = track.getAlbumId();
                    String artist = track.getArtist();
                    // A null album id becomes 0 and a null artist becomes an empty string, so
                    // neither reaches the message as null.
                    PushMessage song = new PushMessage(null, 0, 1, NativeBridge.decodeString(new byte[]{}, 167), NativeBridge.decodeString(new byte[]{}, 25), albumId == null ? 0L : albumId.longValue(), track.getDuration(), artist == null ? "" : artist, track, 0, null, null, 3585, null);
                    songs.add(song);
                    duration += track.getDuration();
                }
            }
            group.setItems(songs);
            group.setUpdatedAt(duration);
            // The group is delivered even when no tracks were found, so the consumer always gets
            // exactly one group per successful call.
            o.accept(group);
            return true;
        } catch (Throwable throwable) {
            // Checked exceptions from the consumer escape unchanged instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getName() {
        // The name is fixed and does not depend on what collect found.
        return StringDecoder.decodeString(new byte[]{}, 166);
    }

    @Override
    public void reset() {

    }

    // Rethrows checked exceptions (e.g. from Consumer.accept) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
