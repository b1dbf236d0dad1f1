/*
 * Holds a group of PushMessage items with its display data: a type, title, subtitle, icon, update
 * time, StringPair badge and count. Fields change through setters, while copy and copyDefaults
 * build new instances and leave the receiver unchanged. The constructor, copy and the title and
 * subtitle setters all reject a null title or subtitle. equals and hashCode read the same eight
 * fields in the same order, so groups with equal fields hash alike.
 */
package app.download.model;

import android.graphics.drawable.Drawable;

import com.vhu.x.NativeBridge;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.support.text.codec.internal.StringDecoder;
import app.support.lang.internal.ByteStringDecoder;

public final class ItemGroup {
    /**
     * Nullable. It defaults to 1 only through the masked or no-argument constructor.
     */
    private Integer type;
    private long updatedAt;
    private StringPair badge;
    /**
     * Defaults to -1 through the masked constructor. It is stored apart from items and is never
     * recomputed from the list's size.
     */
    private int count;
    private String title;
    private String subtitle;
    private Drawable icon;
    /**
     * Holds the exact list reference given to the constructor or to setItems. It may be null, and
     * toString then prints null for the size.
     */
    private List<PushMessage> items;

    public ItemGroup(Integer num, String str, String str2, Drawable drawable, long j, StringPair stringPair, List<PushMessage> list, int i) {
        // checkNotNullParameter throws when title is null. The second argument only supplies the
        // name reported in the exception.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 162));
        // The same check is applied to subtitle.
        Intrinsics.checkNotNullParameter(str2, NativeBridge.decodeString(new byte[]{}, 108));
        this.type = num;
        this.title = str;
        this.subtitle = str2;
        this.icon = drawable;
        this.updatedAt = j;
        this.badge = stringPair;
        this.items = list;
        this.count = i;
    }

    public final Integer getType() {
        return this.type;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final void setType(Integer num) {
        this.type = num;
    }

    public final void setBadge(StringPair stringPair) {
        this.badge = stringPair;
    }

    public final void setItems(List<PushMessage> list) {
        this.items = list;
    }

    public final List<PushMessage> getItems() {
        return this.items;
    }

    public final void setSubtitle(String str) {
        // Keeps the constructor's rule by rejecting null before the field changes.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 60));
        this.subtitle = str;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setUpdatedAt(long j) {
        this.updatedAt = j;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 151));
        this.title = str;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
    }

    public final StringPair getBadge() {
        return this.badge;
    }

    /**
     * Lists type, title, subtitle, updatedAt and the item count after decoded labels, and leaves
     * out icon, badge and count. A null items list prints null instead of 0.
     */
    public String toString() {
        return NativeBridge.decodeString(new byte[]{}, 11) + this.type + NativeBridge.decodeString(new byte[]{}, 74) + this.title + StringDecoder.decode(new byte[]{}, 235) + this.subtitle + StringDecoder.decode(new byte[]{}, 32) + this.updatedAt + NativeBridge.decodeString(new byte[]{}, 69) + (this.items == null ? null : Integer.valueOf(this.items.size()));
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public ItemGroup(Integer num, String str, String str2, Drawable drawable, long j, StringPair stringPair, List list, int i, int i2, DefaultConstructorMarker marker) {
        // The defaults are type 1, title and subtitle "", icon, badge and items null, updatedAt 0
        // and count -1. For example, mask 130 (2 | 128) gives an empty title and count -1, and
        // every other argument is used as given.
        this((i2 & 1) != 0 ? Integer.valueOf(1) : num, (i2 & 2) != 0 ? "" : str, (i2 & 4) != 0 ? "" : str2, (i2 & 8) != 0 ? null : drawable, (i2 & 16) != 0 ? 0 : j, (i2 & 32) != 0 ? null : stringPair, (i2 & 64) != 0 ? null : list, (i2 & 128) != 0 ? -1 : i);
    }

    public ItemGroup() {
        // Mask 255 sets all eight bits, so every argument here is replaced by its default. The
        // result has type 1, an empty title and subtitle, and count -1.
        this(null, (String) null, (String) null, (Drawable) null, 0L, (StringPair) null, (List<PushMessage>) null, 0, 255, (DefaultConstructorMarker) null);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static ItemGroup copyDefaults(ItemGroup itemGroup, Integer num, String str, String str2, Drawable drawable, long j, StringPair stringPair, List<PushMessage> list, int i, int i2, Object obj) {
        // Example: mask 127 (bits 1 through 64) keeps the first seven fields and takes only the
        // count argument. The result is a copy that differs from the receiver only in count.
        if ((i2 & 1) != 0) {
            num = itemGroup.type;
        }
        if ((i2 & 2) != 0) {
            str = itemGroup.title;
        }
        String str3 = str;
        if ((i2 & 4) != 0) {
            str2 = itemGroup.subtitle;
        }
        String str4 = str2;
        if ((i2 & 8) != 0) {
            drawable = itemGroup.icon;
        }
        Drawable drawable2 = drawable;
        if ((i2 & 16) != 0) {
            j = itemGroup.updatedAt;
        }
        long j2 = j;
        if ((i2 & 32) != 0) {
            stringPair = itemGroup.badge;
        }
        StringPair stringPair2 = stringPair;
        if ((i2 & 64) != 0) {
            list = itemGroup.items;
        }
        List<PushMessage> list2 = list;
        if ((i2 & 128) != 0) {
            i = itemGroup.count;
        }
        // copy runs the title and subtitle null checks, so a cleared bit paired with a null string
        // argument throws here.
        return itemGroup.copy(num, str3, str4, drawable2, j2, stringPair2, list2, i);
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so items is
     * compared with List.equals, element by element. updatedAt and count are compared as
     * primitives.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ItemGroup)) {
            return false;
        }
        ItemGroup itemGroup = (ItemGroup) object;
        if (!Intrinsics.areEqual(this.type, itemGroup.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, itemGroup.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, itemGroup.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, itemGroup.icon)) {
            return false;
        }
        if (this.updatedAt != itemGroup.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, itemGroup.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, itemGroup.items)) {
            return false;
        }
        if (this.count != itemGroup.count) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.type;
        // A null field contributes 0. Each contribution is added to the running value, which is
        // then multiplied by 31. count is added last with no further multiply.
        int result = (num != null ? num.hashCode() : 0) * 31;
        // mixHash receives the string, the running value and 31, and its result becomes the next
        // running value.
        int titleHash = ByteStringDecoder.mixHash(this.title, result, 31);
        int subtitleHash = ByteStringDecoder.mixHash(this.subtitle, titleHash, 31);
        Drawable drawable = this.icon;
        int result2 = (subtitleHash + (drawable != null ? drawable.hashCode() : 0)) * 31;
        // Long.hashCode folds the 64-bit time into an int by XORing its upper and lower halves.
        int result3 = (Long.hashCode(this.updatedAt) + result2) * 31;
        StringPair stringPair = this.badge;
        int result4 = (result3 + (stringPair != null ? stringPair.hashCode() : 0)) * 31;
        List<PushMessage> list = this.items;
        // Setters change fields read here. A group kept in a hash-based collection must not be
        // mutated while stored, or lookups with its new hash miss it.
        return ((result4 + (list != null ? list.hashCode() : 0)) * 31) + this.count;
    }

    /**
     * Alias of getTitle.
     */
    public final String getHeading() {
        return this.title;
    }

    /**
     * Applies the constructor's non-null checks before building the new instance.
     */
    public final ItemGroup copy(Integer num, String str, String str2, Drawable drawable, long j, StringPair stringPair, List<PushMessage> list, int i) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 226));
        Intrinsics.checkNotNullParameter(str2, NativeBridge.decodeString(new byte[]{}, 53));
        return new ItemGroup(num, str, str2, drawable, j, stringPair, list, i);
    }

    /**
     * Returns the same list reference as getItems.
     */
    public final List<PushMessage> getItemList() {
        return this.items;
    }

    /**
     * Returns the same value as getCount, including the -1 default.
     */
    public final int getItemCount() {
        return this.count;
    }

    public final Integer getKind() {
        return this.type;
    }

    /**
     * Returns subtitle, not a separate field.
     */
    public final String getDescription() {
        return this.subtitle;
    }

    public final long getUpdatedTime() {
        return this.updatedAt;
    }

    public final Drawable getImage() {
        return this.icon;
    }

    /**
     * Returns the badge field, as getBadge does.
     */
    public final StringPair getMarker() {
        return this.badge;
    }
}
