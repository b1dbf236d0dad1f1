/*
 * Immutable value pairing the path of a zip file on disk with the name of one entry inside it.
 * Instances come from of, which goes through Companion.create to reject null arguments. Equality
 * and the hash combine both fields, so two models naming the same entry of the same file act as
 * one key.
 */
package app.icons.drawable;

import com.vhu.x.NLMEqz;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Describes an entry in a zip file on disk.
 */
public final class ZipEntryModel {
    public static final Companion COMPANION = new Companion(null);

    private final String zipPath;

    public final String getZipPath() {
        return zipPath;
    }

    private final String entryName;

    public final String getEntryName() {
        return entryName;
    }

    private ZipEntryModel(String zipPath, String entryName) {
        this.zipPath = zipPath;
        this.entryName = entryName;
    }

    /**
     * Public constructor taking an unused marker; it skips the null checks that create performs.
     */
    public ZipEntryModel(String zipPath, String entryName, DefaultConstructorMarker marker) {
        this(zipPath, entryName);
    }

    @Override
    public boolean equals(Object o) {
        // A null or foreign-typed argument becomes null here and then yields false.
        ZipEntryModel other = o instanceof ZipEntryModel ? (ZipEntryModel) o : null;

        if (other == null) return false;

        return Intrinsics.areEqual(zipPath, other.zipPath) && Intrinsics.areEqual(entryName, other.entryName);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix: with hashes 97 and 98 the result is 31 * 97 + 98 = 3105.
        int result = zipPath.hashCode();
        result = 31 * result + entryName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Two fixed text pieces come before the path and the entry name.
        return /* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 99) + zipPath
                + /* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 199) + entryName;
    }

    public static final ZipEntryModel of(String zipPath, String entryName) {
        return COMPANION.create(zipPath, entryName);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ZipEntryModel create(String zipPath, String entryName) {
            Intrinsics.checkNotNullParameter(zipPath, /* DECODER */ NLMEqz.oo00o0o0(new byte[]{}, 97));
            Intrinsics.checkNotNullParameter(entryName, /* DECODER */ NLMEqz.oo00o0o0(new byte[]{}, 191));

            return new ZipEntryModel(zipPath, entryName, null);
        }
    }
}
