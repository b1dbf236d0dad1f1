/*
 * Immutable pair of two non-null strings, used as the icon of ItemDetails, with value equality and
 * Parcelable support. The constructor and copy reject null arguments, so equals, hashCode and
 * toString can use both fields without null checks. writeToParcel writes first and then second,
 * and createFromParcel reads them back in that same order as constructor arguments.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.Intrinsics;

public final class NamePair implements Parcelable {
    public static final Creator<NamePair> CREATOR = new Creator<NamePair>() {
        @Override
        public NamePair[] newArray(int size) {
            return new NamePair[size];
        }

        @Override
        public NamePair createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, app.util.text.codec.strings.StringDecoder.decodeString(new byte[]{},103));
            // Java evaluates the two readString calls left to right, so the first string read
            // becomes first; a null read back makes the constructor throw.
            return new NamePair(source.readString(), source.readString());
        }
    };
    private final String first;
    private final String second;

    public NamePair(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, app.util.text.codec.strings.StringDecoder.decodeString(new byte[]{},1));
        Intrinsics.checkNotNullParameter(str2, NativeBridge.decodeString(new byte[]{},151));

        this.first = str;
        this.second = str2;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    // the slot's channel id (a content slot is (name, channel id)), as CpuAdLoader asks for it
    public final String getChannelId() {
        return this.second;
    }

    // Bits set in the mask take the current value in place of the argument.
    public static NamePair copy$default(NamePair namePair, String str, String str2, int i, Object obj) {
        // Example: mask 1 reuses namePair.first and keeps the given str2, while mask 3 yields a
        // pair equal to namePair.
        if ((i & 1) != 0) {
            str = namePair.first;
        }
        if ((i & 2) != 0) {
            str2 = namePair.second;
        }
        return namePair.copy(str, str2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamePair)) {
            return false;
        }
        NamePair namePair = (NamePair) other;
        if (!Intrinsics.areEqual(this.first, namePair.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, namePair.second);
    }

    @Override
    public int hashCode() {
        // Example: first "a" (hash 97) and second "b" (98) give 97*31+98 = 3105, while the swapped
        // pair gives 98*31+97 = 3135, matching equals, which is order-sensitive.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    /**
     * component1 and component2 return the same values as getFirst and getSecond.
     */
    public final String component1() {
        return this.first;
    }

    public final String component2() {
        return this.second;
    }

    public final NamePair copy(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{},70));
        Intrinsics.checkNotNullParameter(str2, NativeBridge.decodeString(new byte[]{},181));
        return new NamePair(str, str2);
    }

    @Override
    public String toString() {
        return app.util.format.builder.ByteStringDecoder.appendClosing(new StringBuilder().append
                (app.util.text.codec.strings.StringDecoder.decodeString(new byte[]{},155))
                .append(this.first).
                append(NativeBridge.decodeString(new byte[]{},244)), this.second, ')');
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, app.util.text.codec.strings.StringDecoder.decodeString(new byte[]{},3));
        dest.writeString(this.first);
        dest.writeString(this.second);
    }
}
