/*
 * Immutable width and height pair with value equality, Kotlin-style destructuring accessors and a
 * copy helper that can keep either dimension.
 */
package app.loader;

import com.vhu.x.NativeBridge;

import app.util.format.builder.ByteStringDecoder;
import app.util.text.codec.base.StringDecoder;

public final class Size {
    private final int width;
    private final int height;

    public Size(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    /**
     * Bit 0 of the mask keeps the current width and bit 1 keeps the current height; e.g. on
     * Size(4, 5), mask 1 with i2 = 9 gives Size(4, 9), and mask 3 gives an equal copy.
     */
    public static Size copy$default(Size size, int i, int i2, int i3, Object obj) {
        return size.copy((i3 & 1) != 0 ? size.width : i, (i3 & 2) != 0 ? size.height : i2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        if (this.width != size.width) {
            return false;
        }
        return this.height == size.height;
    }

    @Override
    public int hashCode() {
        // Combines both fields so equal sizes hash alike; Size(2, 3) hashes to 2 * 31 + 3 = 65.
        return (this.width * 31) + this.height;
    }

    public final int component2() {
        return this.height;
    }

    public final int component1() {
        return this.width;
    }

    public final Size copy(int i, int i2) {
        return new Size(i, i2);
    }

    @Override
    public String toString() {
        return ByteStringDecoder.appendAndBuild(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 59)).append(this.width).append(NativeBridge.decodeString(new byte[]{}, 32)), this.height, ')');
    }
}
