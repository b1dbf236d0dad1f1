/*
 * Immutable value holder describing one item: file name, description, label, a size, an optional
 * Drawable icon, a timestamp and a metadata string, in Kotlin data-class shape. The four strings
 * are null-checked in both the constructor and copy, while the icon may be null. copy$default
 * picks each field from either its arguments or an existing instance by bit mask, then calls copy,
 * which builds a fresh instance. equals, hashCode and toString all cover the seven fields in the
 * same order.
 */
package app.dialog.option;

import android.graphics.drawable.Drawable;

import com.vhu.x.NativeBridge;

import app.core.text.codec.StringDecoder;
import app.core.util.codec.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSummary {

    private final long size;

    private final long timestamp;

    /**
     * The only nullable field: hashCode counts a null icon as 0, and equals compares it
     * null-safely.
     */
    private final Drawable icon;

    private final String fileName;

    private final String description;

    private final String label;

    private final String metadata;

    public ItemSummary(
            String fileName,
            String description,
            String label,
            long size,
            Drawable icon,
            long timestamp,
            String metadata)
    {
        // Each string is checked before any field is assigned, so a null argument throws and no
        // partially filled instance is created.
        Intrinsics.checkNotNullParameter(fileName, StringDecoder.decodeString(new byte[]{}, 66));
        Intrinsics.checkNotNullParameter(description, StringDecoder.decodeString(new byte[]{}, 84));
        Intrinsics.checkNotNullParameter(label, NativeBridge.decodeString(new byte[]{}, 18));
        Intrinsics.checkNotNullParameter(metadata, StringDecoder.decodeString(new byte[]{}, 75));

        this.fileName = fileName;
        this.description = description;
        this.label = label;
        this.size = size;
        this.icon = icon;
        this.timestamp = timestamp;
        this.metadata = metadata;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getModifiedTime() {
        return this.size;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getMetadata() {
        return this.metadata;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * The componentN methods follow constructor order, 1 through 7, for positional destructuring;
     * component4 and component6 return the two longs.
     */
    public final String component1() {
        return this.fileName;
    }

    public final String component2() {
        return this.description;
    }

    public final String component3() {
        return this.label;
    }

    public final long component4() {
        return this.size;
    }

    public final Drawable component5() {
        return this.icon;
    }

    public final long component6() {
        return this.timestamp;
    }

    public final String component7() {
        return this.metadata;
    }

    public final ItemSummary copy(
            String fileName,
            String description,
            String label,
            long size,
            Drawable icon,
            long timestamp,
            String metadata)
    {
        // Same four null checks as the constructor, so copies keep the non-null string invariant.
        Intrinsics.checkNotNullParameter(fileName, StringDecoder.decodeString(new byte[]{}, 49));
        Intrinsics.checkNotNullParameter(description, StringDecoder.decodeString(new byte[]{}, 105));
        Intrinsics.checkNotNullParameter(label, NativeBridge.decodeString(new byte[]{}, 55));
        Intrinsics.checkNotNullParameter(metadata, StringDecoder.decodeString(new byte[]{}, 178));

        return new ItemSummary(fileName, description, label, size, icon, timestamp, metadata);
    }

    // Each set bit in the mask takes that value from the given instance instead of the argument.
    public static ItemSummary copy$default(
            ItemSummary itemSummary,
            String fileName,
            String description,
            String label,
            long size,
            Drawable icon,
            long timestamp,
            String metadata,
            int mask,
            Object marker)
    {
        // Bits map to fields in constructor order: 1 fileName, 2 description, 4 label, 8 size, 16
        // icon, 32 timestamp, 64 metadata. Example: a mask of 40 (8 + 32) keeps size and timestamp
        // from itemSummary and takes the other five values from the arguments; a mask of 127
        // reproduces the instance.
        if ((mask & 1) != 0) {
            fileName = itemSummary.fileName;
        }
        if ((mask & 2) != 0) {
            description = itemSummary.description;
        }
        if ((mask & 4) != 0) {
            label = itemSummary.label;
        }
        if ((mask & 8) != 0) {
            size = itemSummary.size;
        }
        if ((mask & 16) != 0) {
            icon = itemSummary.icon;
        }
        if ((mask & 32) != 0) {
            timestamp = itemSummary.timestamp;
        }
        if ((mask & 64) != 0) {
            metadata = itemSummary.metadata;
        }

        return itemSummary.copy(fileName, description, label, size, icon, timestamp, metadata);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Each field is preceded by a decoded label, and the fields appear in constructor order.
        builder.append(StringDecoder.decodeString(new byte[]{}, 139));
        builder.append(this.fileName);
        builder.append(NativeBridge.decodeString(new byte[]{}, 18));
        builder.append(this.description);
        builder.append(StringDecoder.decodeString(new byte[]{}, 82));
        builder.append(this.label);
        builder.append(NativeBridge.decodeString(new byte[]{}, 90));
        builder.append(this.size);

        builder.append(NativeBridge.decodeString(new byte[]{}, 151));
        builder.append(this.icon);

        builder.append(NativeBridge.decodeString(new byte[]{}, 148));
        builder.append(this.timestamp);

        builder.append(NativeBridge.decodeString(new byte[]{}, 220));
        // appendAndBuild gets the builder, the last field and the closing ')' character, and
        // returns the finished string.
        return ByteStringDecoder.appendAndBuild(builder, this.metadata, ')');
    }

    @Override
    public int hashCode() {
        // Each field is added and then multiplied by 31 before the next field, except metadata,
        // which is added last with no multiply. hashStep folds the two middle strings into the
        // running result. Long.hashCode folds the high and low 32 bits of each long together, so a
        // size of 1 contributes 1. A null icon contributes 0.
        int result = this.fileName.hashCode() * 31;

        result = ByteStringDecoder.hashStep(this.description, result, 31);
        result = ByteStringDecoder.hashStep(this.label, result, 31);
        result = (Long.hashCode(this.size) + result) * 31;
        result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        result = (Long.hashCode(this.timestamp) + result) * 31;

        return this.metadata.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSummary)) {
            return false;
        }

        ItemSummary that = (ItemSummary) other;

        if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        // The two longs are compared with primitive inequality, and every reference field goes
        // through the null-safe areEqual. The order mirrors hashCode, so equal instances also hash
        // alike.
        if (this.size != that.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (this.timestamp != that.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, that.metadata)) {
            return false;
        }

        return true;
    }
}
