// Stand-in for androidx.media2.common.FileMediaItem (media2 is not served here): a media item read
// from a file.
package androidx.media2.common;

public class FileMediaItem extends MediaItem {
}
