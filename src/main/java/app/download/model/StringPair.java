/*
 * Holds a name and a value string as a value object whose name can be replaced later and whose
 * value is fixed. Both are checked non-null in the primary constructor, setName and copy. The
 * masked constructor and copyDefaults$default fill missing arguments with "" or with a source
 * pair's fields before those checks run. equals and hashCode read both fields at their current
 * values.
 */
package app.download.model;

import com.bridge.x.NativeBridge;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.support.strings.core.impl.StringDecoder;
import app.support.text.core.ByteStringDecoder;

public final class StringPair {
    private String name;
    private final String value;

    public StringPair(String name, String value) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 173));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 92));
        this.name = name;
        this.value = value;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 222));
        this.name = str;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getName() {
        return this.name;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public StringPair(String str, String str2, int i, DefaultConstructorMarker defaultMarker) {
        // Bit 1 stands for name and bit 2 for value; the no-argument constructor passes 3, turning
        // both nulls into "".
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    public StringPair() {
        this(null, null, 3, null);
    }

    // Each set bit of the mask keeps the matching field of the source instead of the argument.
    public static StringPair copyDefaults$default(StringPair stringPair, String str, String str2, int i, Object obj) {
        String str3;
        String str4;
        // Example: mask 2 keeps the source's value and takes the name argument, then copy checks
        // both for null.
        if ((i & 1) != 0) {
            str3 = stringPair.name;
        } else {
            str3 = str;
        }
        if ((i & 2) != 0) {
            str4 = stringPair.value;
        } else {
            str4 = str2;
        }
        return stringPair.copy(str3, str4);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) other;
        if (!Intrinsics.areEqual(this.name, stringPair.name) || !Intrinsics.areEqual(this.value, stringPair.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, relying on the non-null checks; for name "a" and
        // value "b" this gives 97 * 31 + 98 = 3105.
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    public final String getValueText() {
        return this.value;
    }

    public final String getNameText() {
        return this.name;
    }

    public final StringPair copy(String name, String value) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 129));
        Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 204));
        return new StringPair(name, value);
    }

    public String toString() {
        // Appends a decoded label, the name and a second label, then hands the builder, the value
        // and ')' to ByteStringDecoder.wrap to produce the final text.
        return ByteStringDecoder.wrap(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 227)).append(this.name).append(StringDecoder.decode(new byte[]{}, 83)), this.value, ')');
    }
}
