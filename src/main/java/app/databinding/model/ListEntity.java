/*
 * Holds one list row: an icon resource, a title, a description and a no-argument action, with
 * value-style equality, hashing and text form. The constructor takes a bit mask that replaces
 * chosen arguments with defaults before the null checks, so callers may pass null in masked slots.
 */
package app.databinding.model;

import com.common.util.text.ByteStringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * <p>List 里面的那个逻辑单位
 */
public final class ListEntity {

    public final int icon;
    public final String title;
    public final String des;
    public final Function0<Unit> action;

    // mask 的各位表示对应参数取默认值
    public ListEntity(int icon, String title, String des, Function0 action, int mask) {
        // Bit 1 resets icon to 0, bit 2 title to empty, bit 4 des to empty and bit 8 action to
        // EmptyAction.INSTANCE; for example, mask 8 keeps the first three arguments and swaps only
        // the action.
        icon = (mask & 1) != 0 ? 0 : icon;
        title = (mask & 2) != 0 ? "" : title;
        des = (mask & 4) != 0 ? "" : des;
        action = (mask & 8) != 0 ? EmptyAction.INSTANCE : action;
        // The checks run after the defaults are applied, so an unmasked null title, des or action
        // throws, while a masked null passes.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(des, "des");
        Intrinsics.checkNotNullParameter(action, "action");
        this.icon = icon;
        this.title = title;
        this.des = des;
        this.action = action;
    }

    public ListEntity() {
        // Mask 15 sets all four bits, so every null here is replaced by its default.
        this(0, null, null, null, 15);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListEntity)) {
            return false;
        }
        ListEntity listEntity = (ListEntity) other;
        if (this.icon != listEntity.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, listEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.des, listEntity.des)) {
            return false;
        }
        // Actions are compared with equals, so entries built with the shared EmptyAction.INSTANCE
        // can match each other.
        if (!Intrinsics.areEqual(this.action, listEntity.action)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds icon, title and des through combineHash with multiplier 31, then adds the action's
        // hash.
        return this.action.hashCode() + ByteStringDecoder.combineHash(this.des, ByteStringDecoder.combineHash(this.title, this.icon * 31, 31), 31);
    }

    public String toString() {
        StringBuilder b = ByteStringDecoder.startBuilder("ListEntity(icon=");
        b.append(this.icon);
        b.append(", title=");
        b.append(this.title);
        b.append(", des=");
        b.append(this.des);
        b.append(", action=");
        b.append(this.action);
        b.append(')');
        return b.toString();
    }
}
