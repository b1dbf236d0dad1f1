/*
 * Holds one media entry: title, subtitle, description, a source string, start and end times in
 * milliseconds, an image Uri and a selection flag. Equality depends only on source, because equals
 * and hashCode ignore every other field. Two items with one source but different titles or times
 * are therefore equal and collapse to one entry in a hash set. Every field is settable, and copy
 * and copyDefaults build new instances.
 */
package app.download.model;

import android.net.Uri;

import com.vhu.x.NativeBridge;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.support.text.codec.internal.StringDecoder;
import app.support.lang.internal.ByteStringDecoder;

public final class MediaItem2 {

    private String title;
    private boolean selected;
    private long startMillis;
    private String subtitle;
    private long endMillis;
    private Uri uri;
    private String description;
    /**
     * This is the only field read by equals and hashCode.
     */
    private String source;

    public MediaItem2(String title, long startMillis, long endMillis, String source, String subtitle, Uri uri, String description, boolean selected) {
        this.title = title;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.source = source;
        this.subtitle = subtitle;
        this.uri = uri;
        this.description = description;
        this.selected = selected;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public MediaItem2(String title, long startMillis, long endMillis, String source, String subtitle, Uri uri, String description, boolean selected, int mask, DefaultConstructorMarker marker) {
        // The defaults are null, 0 and false, the same values the fields would hold anyway. A set
        // bit therefore leaves that position empty.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? 0 : startMillis, (mask & 4) != 0 ? 0 : endMillis, (mask & 8) != 0 ? null : source, (mask & 16) != 0 ? null : subtitle, (mask & 32) != 0 ? null : uri, (mask & 64) != 0 ? null : description, (mask & 128) != 0 ? false : selected);
    }

    public MediaItem2() {
        // Mask 255 selects every default, giving null strings and Uri, zero times and an
        // unselected item.
        this((String) null, 0L, 0L, (String) null, (String) null, (Uri) null, (String) null, false, 255, (DefaultConstructorMarker) null);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static MediaItem2 copyDefaults(MediaItem2 mediaItem2, String str, long j, long j2, String str2, String str3, Uri uri, String str4, boolean z, int i, Object obj) {
        // Example: mask 1 keeps the current title and takes every other value from the arguments.
        // Mask 255 returns a copy whose fields all match mediaItem2.
        if ((i & 1) != 0) {
            str = mediaItem2.title;
        }
        if ((i & 2) != 0) {
            j = mediaItem2.startMillis;
        }
        return mediaItem2.copy(str, j, (i & 4) != 0 ? mediaItem2.endMillis : j2, (i & 8) != 0 ? mediaItem2.source : str2, (i & 16) != 0 ? mediaItem2.subtitle : str3, (i & 32) != 0 ? mediaItem2.uri : uri, (i & 64) != 0 ? mediaItem2.description : str4, (i & 128) != 0 ? mediaItem2.selected : z);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact MediaItem2 class, which matches instanceof here because the class is
        // final. The source is read through getSourceUrl, and two null sources count as equal.
        if (object != null && Intrinsics.areEqual((Object) MediaItem2.class, (Object) object.getClass())) {
            String sourceUrl = ((MediaItem2) object).getSourceUrl();
            return Intrinsics.areEqual((Object) this.source, (Object) sourceUrl);
        }
        return false;
    }

    public int hashCode() {
        // Objects.hash wraps source in a one-element array. The result is 31 plus the source's
        // hash, or 31 for a null source, which matches the source-only equals.
        return Objects.hash(new Object[]{this.source});
    }

    public final long getEndMillis() {
        return this.endMillis;
    }

    public final String getTitleText() {
        return this.title;
    }

    public final void setUri(Uri uri2) {
        this.uri = uri2;
    }

    public final void setSubtitleText(String str) {
        this.subtitle = str;
    }

    public final void setDescriptionText(String str) {
        this.description = str;
    }

    public final void setTitleValue(String str) {
        this.title = str;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    public final String getSubtitleValue() {
        return this.subtitle;
    }

    public final void setStartMillis(long j) {
        this.startMillis = j;
    }

    /**
     * Returns the same field as getStartMillis.
     */
    public final long getStart() {
        return this.startMillis;
    }

    /**
     * Unlike ItemGroup.copy, no argument is null-checked, so any field may be null.
     */
    public final MediaItem2 copy(String str, long j, long j2, String str2, String str3, Uri uri2, String str4, boolean z) {
        return new MediaItem2(str, j, j2, str2, str3, uri2, str4, z);
    }

    public final void setEndMillis(long j) {
        this.endMillis = j;
    }

    public final long getStartMillis() {
        return this.startMillis;
    }

    public final String getDescriptionText() {
        return this.description;
    }

    /**
     * Changing source changes both equality and hash code. An item kept in a hash-based collection
     * must not have its source changed while stored.
     */
    public final void setSource(String str) {
        this.source = str;
    }

    /**
     * Returns the same flag as isSelected.
     */
    public final boolean isChecked() {
        return this.selected;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns title, the same field as getTitleText.
     */
    public final String getHeading() {
        return this.title;
    }

    /**
     * Returns the same field as getEndMillis.
     */
    public final long getEndTime() {
        return this.endMillis;
    }

    /**
     * Returns subtitle, the same field as getSubtitleValue.
     */
    public final String getLabel() {
        return this.subtitle;
    }

    /**
     * Returns the same field as getSource. equals uses this getter.
     */
    public final String getSourceUrl() {
        return this.source;
    }

    public final boolean hasSubtitle() {
        // Compares subtitle with a decoded constant, case-sensitively because ignoreCase is false.
        // StringsKt.equals accepts a null subtitle without throwing.
        return StringsKt.equals(this.subtitle, NativeBridge.decodeString(new byte[]{}, 200), false);
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * Returns the same Uri as getUri.
     */
    public final Uri getImageUri() {
        return this.uri;
    }

    public String toString() {
        // Appends each field after a decoded label. The builder, the selected flag and the closing
        // ')' then go to ByteStringDecoder.appendAndClose to finish the text.
        return ByteStringDecoder.appendAndClose(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 170)).append(this.title).append(NativeBridge.decodeString(new byte[]{}, 222)).append(this.startMillis).append(StringDecoder.decode(new byte[]{}, 120)).append(this.endMillis).append(NativeBridge.decodeString(new byte[]{}, 242)).append(this.source).append(StringDecoder.decode(new byte[]{}, 198)).append(this.subtitle).append(NativeBridge.decodeString(new byte[]{}, 132)).append(this.uri).append(StringDecoder.decode(new byte[]{}, 145)).append(this.description).append(NativeBridge.decodeString(new byte[]{}, 95)), this.selected, ')');
    }
}
