/*
 * Immutable value holder for a repository URL, a title and an optional list of MenuItem2 entries,
 * in Kotlin data-class shape. The two strings must be non-null, while the list may be null.
 * Instances come from the constructors or from copy, and copy$default fills fields chosen by a bit
 * mask from an existing instance before calling copy. equals and hashCode both use all three
 * fields, so entries with equal values hash alike and can serve as map keys.
 */
package app.dialog.option;

import com.vhu.x.NativeBridge;

import java.util.List;

import app.core.text.codec.StringDecoder;
import app.core.util.codec.ByteStringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionEntry {

    /**
     * The only nullable field, so hashCode maps a null list to 0 and equals relies on a null-safe
     * comparison.
     */
    private final List<MenuItem2> subtitle;

    private final String repoUrl;

    private final String title;

    public CollectionEntry(
            String repoUrl,
            String title,
            List<MenuItem2> subtitle)
    {
        // Throws at once if either string is null, so both getters never return null; the list
        // gets no such check.
        Intrinsics.checkNotNullParameter(repoUrl, NativeBridge.decodeString(new byte[]{}, 194));
        Intrinsics.checkNotNullParameter(title, NativeBridge.decodeString(new byte[]{}, 221));

        this.repoUrl = repoUrl;
        this.title = title;
        this.subtitle = subtitle;
    }

    // Default-argument constructor: bit 4 of the mask leaves the list null.
    public CollectionEntry(
            String repoUrl,
            String title,
            List subtitle,
            int mask,
            DefaultConstructorMarker marker)
    {
        // Only the 4 bit is tested: a mask of 4 passes null even when a list was given, while
        // masks 0, 1, 2 or 3 keep the argument.
        this(repoUrl, title, (mask & 4) != 0 ? null : subtitle);
    }

    public final List<MenuItem2> getSubtitle() {
        return this.subtitle;
    }

    public final String getRepoUrl() {
        return this.repoUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The componentN methods return the fields in constructor order (repoUrl, title, subtitle),
     * which enables positional destructuring.
     */
    public final String component1() {
        return this.repoUrl;
    }

    public final String component2() {
        return this.title;
    }

    public final List<MenuItem2> component3() {
        return this.subtitle;
    }

    public final CollectionEntry copy(
            String repoUrl,
            String title,
            List<MenuItem2> subtitle)
    {
        // Applies the same null checks as the constructor before building a new instance; the
        // subtitle reference is handed over as is.
        Intrinsics.checkNotNullParameter(repoUrl, NativeBridge.decodeString(new byte[]{}, 182));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decodeString(new byte[]{}, 224));

        return new CollectionEntry(repoUrl, title, subtitle);
    }

    // Each set bit in the mask takes that value from the given instance instead of the argument.
    public static CollectionEntry copy$default(
            CollectionEntry collectionEntry,
            String repoUrl,
            String title,
            List subtitle,
            int mask,
            Object marker)
    {
        // Example: a mask of 3 takes repoUrl and title from collectionEntry and keeps only the
        // subtitle argument; a mask of 7 reproduces the instance.
        if ((mask & 1) != 0) {
            repoUrl = collectionEntry.repoUrl;
        }
        if ((mask & 2) != 0) {
            title = collectionEntry.title;
        }
        if ((mask & 4) != 0) {
            subtitle = collectionEntry.subtitle;
        }

        return collectionEntry.copy(repoUrl, title, subtitle);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Text built from a decoded prefix, each field preceded by a decoded label, and a closing
        // parenthesis.
        builder.append(StringDecoder.decodeString(new byte[]{}, 53));
        builder.append(this.repoUrl);
        builder.append(StringDecoder.decodeString(new byte[]{}, 84));
        builder.append(this.title);
        builder.append(NativeBridge.decodeString(new byte[]{}, 167));
        builder.append(this.subtitle);

        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // repoUrl seeds the hash, times 31; hashStep folds title into the running result; subtitle
        // is added last, counting 0 when null. This matches the fields that equals compares.
        int result = this.repoUrl.hashCode() * 31;

        result = ByteStringDecoder.hashStep(this.title, result, 31);

        return result + (this.subtitle == null ? 0 : this.subtitle.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionEntry)) {
            return false;
        }

        CollectionEntry that = (CollectionEntry) other;

        if (!Intrinsics.areEqual(this.repoUrl, that.repoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two entries whose subtitles are both null compare
        // equal here.
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
        }

        return true;
    }
}
