/*
 * Holds one media entry's row id, title, byte count, MIME type, path and optional content URI as a
 * value object. The primary constructor and copy reject a null title, MIME type or path, but the
 * URI may be null. The masked constructor and copyDefaults$default fill arguments from defaults or
 * from an existing item before those checks run. Row id, title and byte count are fixed at
 * construction, while MIME type, path and URI can change through setters, and equals, hashCode and
 * toString read the current values of all six fields.
 */
package app.download.model;

import android.net.Uri;

import com.bridge.x.NativeBridge;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.support.strings.core.impl.StringDecoder;
import app.support.text.core.ByteStringDecoder;

public final class MediaItem {
    private final long byteCount;
    private Uri contentUri;
    private String mimeType;
    private String path;
    private final long rowId;
    private final String title;

    /**
     * Kotlin's checkNotNullParameter throws a NullPointerException if title, mimeType or path is
     * null; rowId and byteCount are stored as given, with no range check.
     */
    public MediaItem(long rowId, String title, long byteCount, String mimeType, String path, Uri uri) {
        Intrinsics.checkNotNullParameter(title, NativeBridge.decodeString(new byte[]{}, 177));
        Intrinsics.checkNotNullParameter(mimeType, StringDecoder.decode(new byte[]{}, 187));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 181));
        this.rowId = rowId;
        this.title = title;
        this.byteCount = byteCount;
        this.mimeType = mimeType;
        this.path = path;
        this.contentUri = uri;
    }

    /**
     * Unlike the other setters this accepts null, clearing the URI.
     */
    public final void setContentUri(Uri uri) {
        this.contentUri = uri;
    }

    public final long getByteCount() {
        return this.byteCount;
    }

    /**
     * Rejects null; since equals and hashCode read this field, changing it changes the item's
     * equality and hash.
     */
    public final void setMimeType(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 109));
        this.mimeType = str;
    }

    public final long getRowId() {
        return this.rowId;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final Uri getContentUri() {
        return this.contentUri;
    }

    public final String getPath() {
        return this.path;
    }

    /**
     * Rejects null and, like setMimeType, changes the item's equality and hash.
     */
    public final void setPath(String str) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 182));
        this.path = str;
    }

    public final String getTitle() {
        return this.title;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public MediaItem(long j, String str, long j2, String str2, String str3, Uri uri, int i, DefaultConstructorMarker defaultMarker) {
        // Bit 1 is rowId, 2 title, 4 byteCount, 8 mimeType, 16 path and 32 uri; a clear bit passes
        // the argument through, so a null string with its bit clear still fails the primary
        // constructor's check.
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? 0L : j2, (i & 8) != 0 ? "" : str2, (i & 16) != 0 ? "" : str3, (i & 32) != 0 ? null : uri);
    }

    public MediaItem() {
        // Mask 63 sets all six bits, so the nulls passed here become "" and the item starts with
        // rowId 0, byteCount 0, empty strings and no URI.
        this(0L, null, 0L, null, null, null, 63, null);
    }

    // Each set bit of the mask keeps the matching field of the source instead of the argument.
    public static MediaItem copyDefaults$default(MediaItem mediaItem, long j, String str, long j2, String str2, String str3, Uri uri, int i, Object obj) {
        String str4;
        String str5;
        String str6;
        Uri uri2;
        long j3;
        long j4;
        // Example: mask 5 (bits 1 and 4) keeps the source's rowId and byteCount and takes the
        // other four from the arguments; obj is not read.
        if ((i & 1) != 0) {
            j3 = mediaItem.rowId;
        } else {
            j3 = j;
        }
        if ((i & 2) != 0) {
            str4 = mediaItem.title;
        } else {
            str4 = str;
        }
        if ((i & 4) != 0) {
            j4 = mediaItem.byteCount;
        } else {
            j4 = j2;
        }
        if ((i & 8) != 0) {
            str5 = mediaItem.mimeType;
        } else {
            str5 = str2;
        }
        if ((i & 16) != 0) {
            str6 = mediaItem.path;
        } else {
            str6 = str3;
        }
        if ((i & 32) != 0) {
            uri2 = mediaItem.contentUri;
        } else {
            uri2 = uri;
        }
        // Going through copy means a null string argument with its bit clear still fails the
        // not-null checks; the source item is left unchanged.
        return mediaItem.copy(j3, str4, j4, str5, str6, uri2);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) other;
        // All six fields must match; areEqual treats two null URIs as equal.
        if (this.rowId != mediaItem.rowId || !Intrinsics.areEqual(this.title, mediaItem.title) || this.byteCount != mediaItem.byteCount || !Intrinsics.areEqual(this.mimeType, mediaItem.mimeType) || !Intrinsics.areEqual(this.path, mediaItem.path) || !Intrinsics.areEqual(this.contentUri, mediaItem.contentUri)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds rowId, title, byteCount, MIME type and path into a running value with multiplier
        // 31, covering the same fields that equals compares.
        int combine = ByteStringDecoder.combine(this.title, Long.hashCode(this.rowId) * 31, 31);
        int combine2 = ByteStringDecoder.combine(this.mimeType, (combine + Long.hashCode(this.byteCount)) * 31, 31);
        int combine3 = ByteStringDecoder.combine(this.path, combine2, 31);
        Uri uri = this.contentUri;
        // A null URI adds 0, so hashing never dereferences it.
        return combine3 + (uri == null ? 0 : uri.hashCode());
    }

    /**
     * Returns the same field as getTitle; the other getters ending in Value likewise mirror the
     * plain getters.
     */
    public final String getTitleValue() {
        return this.title;
    }

    /**
     * Builds a new item instead of changing this one, with the same null checks as the primary
     * constructor.
     */
    public final MediaItem copy(long rowId, String title, long byteCount, String mimeType, String path, Uri uri) {
        Intrinsics.checkNotNullParameter(title, NativeBridge.decodeString(new byte[]{}, 182));
        Intrinsics.checkNotNullParameter(mimeType, StringDecoder.decode(new byte[]{}, 16));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 144));
        return new MediaItem(rowId, title, byteCount, mimeType, path, uri);
    }

    public final long getRowIdValue() {
        return this.rowId;
    }

    public final long getByteCountValue() {
        return this.byteCount;
    }

    public final String getPathValue() {
        return this.path;
    }

    public final String getMimeTypeValue() {
        return this.mimeType;
    }

    public final Uri getContentUriValue() {
        return this.contentUri;
    }

    public String toString() {
        // Concatenates the six fields in constructor order between decoded labels and closes with
        // ")"; a null URI prints as "null".
        return StringDecoder.decode(new byte[]{}, 135) + this.rowId + StringDecoder.decode(new byte[]{}, 138) + this.title + NativeBridge.decodeString(new byte[]{}, 232) + this.byteCount + StringDecoder.decode(new byte[]{}, 180) + this.mimeType + StringDecoder.decode(new byte[]{}, 150) + this.path + NativeBridge.decodeString(new byte[]{}, 169) + this.contentUri + ")";
    }
}
