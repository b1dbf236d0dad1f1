// Stand-in for an outlined hash-code helper: adds the value's hash code to the running hash and multiplies, nothing hidden.
package app.util.lang.support;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
