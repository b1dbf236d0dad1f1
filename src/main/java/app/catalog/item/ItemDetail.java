/*
 * Holds one item's ten nullable fields as a value object whose equality and hash both cover every
 * field, in declaration order. Eight fields are fixed at construction, while subtitle and path can
 * be replaced through their setters. New instances come from the full constructor, from the
 * bitmask constructor that fills defaults for a few fields, or from copy and copy$default, which
 * build a fresh object from a mix of given and existing values. toString joins decoded text
 * segments with each field's value.
 */
package app.catalog.item;

import com.vhu.x.NativeBridge;
import app.common.text.codec.core.TextCodec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemDetail {

    private final Long ownerId;

    private final String title;

    private final String label;

    private final Integer count;

    private final Integer score;

    private final String note;

    /**
     * Mutable, like path, yet both take part in equals and hashCode, so changing either through
     * its setter after the instance has been stored as a hash key leaves the stored hash stale.
     */
    private String subtitle;

    private String path;

    private final Integer size;

    private final String url;

    public ItemDetail(Long ownerId, String title, String label, Integer count, Integer score, String note, String subtitle, String path, Integer size, String url) {
        this.ownerId = ownerId;
        this.title = title;
        this.label = label;
        this.count = count;
        this.score = score;
        this.note = note;
        this.subtitle = subtitle;
        this.path = path;
        this.size = size;
        this.url = url;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final void setPath(String str) {
        this.path = str;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final Long getOwnerId() {
        return this.ownerId;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getScore() {
        return this.score;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Bit flags in i choose which arguments are replaced by defaults: bit 1 sets ownerId to 0L,
     * bit 128 sets path from NativeBridge.decode and bit 512 sets url to an empty string. All
     * other bits are ignored, so title through size and subtitle always come from the arguments,
     * and the marker is unused. For example i = 129 defaults ownerId and path and passes the rest
     * through.
     */
    public ItemDetail(Long ownerId, String str, String str2, Integer num, Integer num2, String str3, String str4, String str5, Integer num3, String str6, int i, DefaultConstructorMarker defaultMarker) {
        this((i & 1) != 0 ? Long.valueOf(0L) : ownerId, str, str2, num, num2, str3, str4, (i & 128) != 0 ? NativeBridge.decode(new byte[]{}, 254) : str5, num3, (i & 512) != 0 ? "" : str6);
    }

    /**
     * Each set bit in i takes that field from itemDetail instead of the argument, with bits 1
     * through 512 in the order ownerId, title, label, count, score, note, subtitle, path, size,
     * url; obj is unused. With i = 1022 only ownerId comes from l and the other nine fields are
     * copied from itemDetail.
     */
    public static /* synthetic */ ItemDetail copy$default(ItemDetail itemDetail, Long l, String str, String str2, Integer num, Integer num2, String str3, String str4, String str5, Integer num3, String str6, int i, Object obj) {
        if ((i & 1) != 0) {
            l = itemDetail.ownerId;
        }
        Long l2 = l;
        if ((i & 2) != 0) {
            str = itemDetail.title;
        }
        String str7 = str;
        if ((i & 4) != 0) {
            str2 = itemDetail.label;
        }
        String str8 = str2;
        if ((i & 8) != 0) {
            num = itemDetail.count;
        }
        Integer num4 = num;
        if ((i & 16) != 0) {
            num2 = itemDetail.score;
        }
        Integer num5 = num2;
        if ((i & 32) != 0) {
            str3 = itemDetail.note;
        }
        String str9 = str3;
        if ((i & 64) != 0) {
            str4 = itemDetail.subtitle;
        }
        String str10 = str4;
        if ((i & 128) != 0) {
            str5 = itemDetail.path;
        }
        String str11 = str5;
        if ((i & 256) != 0) {
            num3 = itemDetail.size;
        }
        Integer num6 = num3;
        if ((i & 512) != 0) {
            str6 = itemDetail.url;
        }
        return itemDetail.copy(l2, str7, str8, num4, num5, str9, str10, str11, num6, str6);
    }

    /**
     * Compares all ten fields with Intrinsics.areEqual, which treats two nulls as equal, and
     * returns false at the first mismatch; only another ItemDetail can match, so a subclass or
     * different type never compares equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemDetail)) {
            return false;
        }
        ItemDetail bookDetail = (ItemDetail) other;
        if (!Intrinsics.areEqual(this.ownerId, bookDetail.ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, bookDetail.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, bookDetail.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, bookDetail.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, bookDetail.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, bookDetail.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, bookDetail.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, bookDetail.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, bookDetail.size)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, bookDetail.url);
    }

    /**
     * Folds the field hashes in the same order equals checks them, multiplying the running total
     * by 31 before adding the next field and using 0 for a null field. Objects that are equal
     * therefore always produce the same hash, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        Long l = this.ownerId;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.label;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.count;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.score;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str3 = this.note;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.subtitle;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.path;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num3 = this.size;
        int hashCode9 = (hashCode8 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str6 = this.url;
        return hashCode9 + (str6 != null ? str6.hashCode() : 0);
    }

    /**
     * The get…Value accessors return exactly the same fields as the plain getters, so either form
     * can be used interchangeably.
     */
    public final Integer getSizeValue() {
        return this.size;
    }

    public final String getPathValue() {
        return this.path;
    }

    public final String getNoteValue() {
        return this.note;
    }

    public final String getSubtitleValue() {
        return this.subtitle;
    }

    public final String getUrlValue() {
        return this.url;
    }

    /**
     * Builds a new instance straight from the arguments without reading the receiver; copy$default
     * is what fills unspecified fields from an existing object.
     */
    public final ItemDetail copy(Long l, String str, String str2, Integer num, Integer num2, String str3, String str4, String str5, Integer num3, String str6) {
        return new ItemDetail(l, str, str2, num, num2, str3, str4, str5, num3, str6);
    }

    public final Long getOwnerIdValue() {
        return this.ownerId;
    }

    public final String getTitleValue() {
        return this.title;
    }

    public final Integer getCountValue() {
        return this.count;
    }

    public final String getLabelValue() {
        return this.label;
    }

    public final Integer getScoreValue() {
        return this.score;
    }

    /**
     * Starts with a decoded prefix, then alternates each field's value with a decoded separator
     * and ends with a closing parenthesis; a null field is written as null by string
     * concatenation.
     */
    @Override
    public String toString() {
        return TextCodec.decode(new byte[]{}, 191) + this.ownerId
                + NativeBridge.decode(new byte[]{}, 2)
                + this.title + TextCodec.decode(new byte[]{}, 161) + this.label
                + NativeBridge.decode(new byte[]{}, 106) + this.count
                + TextCodec.decode(new byte[]{}, 82) + this.score
                + TextCodec.decode(new byte[]{}, 100) + this.note
                + NativeBridge.decode(new byte[]{}, 1) + this.subtitle
                + TextCodec.decode(new byte[]{}, 211) + this.path
                + TextCodec.decode(new byte[]{}, 116) + this.size
                + TextCodec.decode(new byte[]{}, 136) + this.url + ")";
    }
}
