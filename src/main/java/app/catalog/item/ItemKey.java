/*
 * Holds four nullable fields, ownerId, count, title and label, as a value object with field-wise
 * equality and hash. Every constructor and copy take their arguments in the order ownerId, count,
 * title, label, which differs from the field declaration order. The no-argument constructor passes
 * mask 15 to the defaults constructor, so it yields ownerId 0L, count 0 and empty title and label
 * rather than nulls.
 */
package app.catalog.item;

import com.vhu.x.NativeBridge;
import app.common.text.codec.core.TextCodec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemKey {

    private final Long ownerId;

    private final String title;

    private final String label;

    private final Integer count;

    public ItemKey(Long ownerId, Integer count, String title, String label) {
        this.ownerId = ownerId;
        this.count = count;
        this.title = title;
        this.label = label;
    }

    public final Long getOwnerId() {
        return this.ownerId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Integer getCount() {
        return this.count;
    }

    /**
     * Bits 1, 2, 4 and 8 of i replace ownerId, count, title and label with 0L, 0, an empty string
     * and an empty string respectively; higher bits and the marker are ignored.
     */
    public ItemKey(Long ownerId, Integer count, String str, String str2, int i, DefaultConstructorMarker defaultMarker) {
        this((i & 1) != 0 ? Long.valueOf(0L) : ownerId, (i & 2) != 0 ? Integer.valueOf(0) : count, (i & 4) != 0 ? "" : str, (i & 8) != 0 ? "" : str2);
    }

    public ItemKey() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Each set bit keeps the receiver's field instead of the argument, using the same bit order as
     * the defaults constructor; obj is unused. With i = 12, ownerId and count come from l and num
     * while title and label are kept from itemKey.
     */
    public static /* synthetic */ ItemKey copy$default(ItemKey itemKey, Long l, Integer num, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            l = itemKey.ownerId;
        }
        Long l2 = l;
        if ((i & 2) != 0) {
            num = itemKey.count;
        }
        Integer num2 = num;
        if ((i & 4) != 0) {
            str = itemKey.title;
        }
        String str3 = str;
        if ((i & 8) != 0) {
            str2 = itemKey.label;
        }
        return itemKey.copy(l2, num2, str3, str2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemKey)) {
            return false;
        }
        ItemKey cartItemKey = (ItemKey) other;
        if (!Intrinsics.areEqual(this.ownerId, cartItemKey.ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, cartItemKey.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, cartItemKey.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, cartItemKey.label);
    }

    /**
     * Uses the same 31-based fold in equals order. For ownerId 1L, count 2 and null title and
     * label: (1*31+2)*31 = 1023, then 1023*31 = 31713, plus 0 gives 31713.
     */
    @Override
    public int hashCode() {
        Long l = this.ownerId;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Integer num = this.count;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.title;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.label;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    public final Integer getCountValue() {
        return this.count;
    }

    public final Long getOwnerIdValue() {
        return this.ownerId;
    }

    public final String getTitleValue() {
        return this.title;
    }

    public final ItemKey copy(Long l, Integer num, String str, String str2) {
        return new ItemKey(l, num, str, str2);
    }

    public final String getLabelValue() {
        return this.label;
    }

    /**
     * Interleaves decoded labels with the four field values in constructor order and closes with a
     * parenthesis.
     */
    @Override
    public String toString() {
        return NativeBridge.decode(new byte[]{}, 200) + this.ownerId
                + TextCodec.decode(new byte[]{}, 160) + this.count
                + TextCodec.decode(new byte[]{}, 103) + this.title
                + NativeBridge.decode(new byte[]{}, 2) + this.label + ")";
    }
}
