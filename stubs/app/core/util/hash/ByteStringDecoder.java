// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: a hash step returns (hash + hashCode of the value, 0 for null) * factor, as the callers' hashCode chains do.
package app.core.util.hash;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static int hashStep(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int accumulateHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
