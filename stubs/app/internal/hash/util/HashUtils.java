// Stand-in for an outlined hashing helper of the decompiled data classes: one step of a data class's hashCode (the value's hash added, then the multiplier).
package app.internal.hash.util;

public final class HashUtils {

    private HashUtils() {
    }

    public static int accumulate(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
