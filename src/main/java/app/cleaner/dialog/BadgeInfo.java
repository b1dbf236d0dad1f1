/*
 * Immutable value object pairing an integer count with a non-null label. It provides positional
 * component accessors, a copy method with a bit-mask default variant, and equality and hashing
 * based on both fields.
 */
package app.cleaner.dialog;

import app.text.codec.core.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeInfo {
    private final int count;
    private final String label;

    public BadgeInfo(int count, String label) {
        // A null label throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(label, StringDecoder.decodeString(new byte[]{}, 221));
        this.count = count;
        this.label = label;
    }

    public final int component1() {
        return this.count;
    }

    public final String component2() {
        return this.label;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getLabel() {
        return this.label;
    }

    public final BadgeInfo copy(int count, String label) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decodeString(new byte[]{}, 146));
        return new BadgeInfo(count, label);
    }

    /**
     * Each set mask bit keeps the source value instead of the argument: bit 1 keeps count and bit
     * 2 keeps label, so mask 2 with count 5 gives count 5 and the source's label.
     */
    public static BadgeInfo copy2$default(BadgeInfo badgeInfo, int count, String label, int mask, Object marker) {
        if ((mask & 1) != 0) {
            count = badgeInfo.count;
        }
        if ((mask & 2) != 0) {
            label = badgeInfo.label;
        }
        return badgeInfo.copy(count, label);
    }

    @Override
    public String toString() {
        // Joins a decoded prefix, the count, a decoded separator, the label and a closing
        // parenthesis.
        return app.text.concat.outline.ByteStringDecoder.finishString(new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 223))
                    .append(this.count).append(StringDecoder.decodeString(new byte[]{}, 52)), this.label, ')');
    }

    @Override
    public int hashCode() {
        // For count 2 this is the label's hash plus 62; equal objects hash alike because equals
        // compares the same two fields.
        return this.label.hashCode() + (this.count * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeInfo)) {
            return false;
        }
        BadgeInfo badgeInfo = (BadgeInfo) other;
        if (this.count != badgeInfo.count) {
            return false;
        }
        return Intrinsics.areEqual(this.label, badgeInfo.label);
    }
}
