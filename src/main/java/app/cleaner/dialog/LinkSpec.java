/*
 * An immutable value holding an integer offset and three non-null strings (title, target and
 * text), with Kotlin data-class style equality, hashing, copying and a labelled toString. The
 * constructor and copy reject null strings, and each field has two getters that return the same
 * value. copyDefaults lets a caller replace only some fields by passing a bit mask that chooses
 * which arguments to take from the existing instance.
 */
package app.cleaner.dialog;

import com.vhu.x.NativeBridge;

import app.util.lang.support.ObjectHelpers;
import app.util.text.codec.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpec {
    private final int offset;
    private final String text;
    private final String title;
    private final String target;

    /**
     * The arguments come in the order offset, title, target, text, which differs from the order
     * the fields are declared in; copy uses the same order.
     */
    public LinkSpec(int offset, String title, String target, String text) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decodeString(new byte[]{}, 0x00FB));
        Intrinsics.checkNotNullParameter(target, NativeBridge.decodeString(new byte[]{}, 0x00E0));
        Intrinsics.checkNotNullParameter(text, StringDecoder.decodeString(new byte[]{}, 0x00D4));
        this.offset = offset;
        this.title = title;
        this.target = target;
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTarget() {
        return this.target;
    }

    public final int getOffset() {
        return this.offset;
    }

    // Each set bit of the mask keeps the current value of the matching argument.
    public static LinkSpec copyDefaults(LinkSpec copy, int i, String str, String str2, String str3, int i2, Object obj) {
        // Mask bits are 1 offset, 2 title, 4 target and 8 text. For example, mask 6 takes title
        // and target from the source and uses the passed offset and text; the trailing Object
        // argument is ignored.
        if ((i2 & 1) != 0) {
            i = copy.offset;
        }
        if ((i2 & 2) != 0) {
            str = copy.title;
        }
        if ((i2 & 4) != 0) {
            str2 = copy.target;
        }
        if ((i2 & 8) != 0) {
            str3 = copy.text;
        }

        // A null string whose bit is clear still fails the null checks inside copy.
        return copy.copy(i, str, str2, str3);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LinkSpec)) {
            return false;
        } else {
            // Fields are compared in the order offset, title, target, text, and the first mismatch
            // returns false; Intrinsics.areEqual is null-safe equality.
            LinkSpec localLinkSpec = (LinkSpec) obj;if (this.offset != localLinkSpec.offset) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, localLinkSpec.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.target, localLinkSpec.target)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, localLinkSpec.text)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // The hash starts from offset times 31 and folds in title and target through
        // ObjectHelpers.accumulateHash with multiplier 31, and text's hash is added last, so every
        // field that equals compares feeds the hash.
        int result = this.offset * 31;
        result = ObjectHelpers.accumulateHash(this.title, result, 31);
        result = ObjectHelpers.accumulateHash(this.target, result, 31);
        return this.text.hashCode() + result;
    }

    public final String getTitleText() {
        return this.title;
    }

    public final int getOffsetValue() {
        return this.offset;
    }

    public final String getTargetValue() {
        return this.target;
    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    public final LinkSpec copy(int offset, String title, String target, String text) {
        Intrinsics.checkNotNullParameter(title, NativeBridge.decodeString(new byte[]{}, 0x00AC));
        Intrinsics.checkNotNullParameter(target, StringDecoder.decodeString(new byte[]{}, 0x002C));
        Intrinsics.checkNotNullParameter(text, StringDecoder.decodeString(new byte[]{}, 0x00C8));
        return new LinkSpec(offset, title, target, text);
    }

    public final String getTextValue() {
        return this.text;
    }

    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        // Each field value follows its own label, and ObjectHelpers.appendClosing is given the
        // text value and ')' to finish the string.
        localStringBuilder.append(NativeBridge.decodeString(new byte[]{}, 0x0047)).append(this.offset);
        localStringBuilder.append(StringDecoder.decodeString(new byte[]{}, 0x0071)).append(this.title);
        localStringBuilder.append(StringDecoder.decodeString(new byte[]{}, 0x00B1)).append(this.target);
        localStringBuilder.append(NativeBridge.decodeString(new byte[]{}, 0x000D));
        return ObjectHelpers.appendClosing(localStringBuilder, this.text, ')');
    }
}
