// Stand-in for androidx.media2.common.MediaItem (media2 is not served here): an item with its
// metadata.
package androidx.media2.common;

public class MediaItem {
    private MediaMetadata metadata;

    public MediaMetadata getMetadata() {
        return metadata;
    }

    void setMetadataInternal(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
