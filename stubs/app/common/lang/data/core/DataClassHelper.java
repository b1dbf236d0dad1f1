// Stand-in for an outlined data-class helper (toString/hashCode steps): does the plain StringBuilder and hash-code work its callers show, nothing hidden.
package app.common.lang.data.core;

public final class DataClassHelper {

    private DataClassHelper() {
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String finishToString(StringBuilder sb, boolean value, char c) {
        return sb.append(value).append(c).toString();
    }
}
