// Stand-in for the outlined data-class helpers beside a hidden-string decoder: a hash step returns (hash + hashCode of the value, 0 for null) * factor, and the closing append adds the value and char and builds the string, as LinkSpec's hashCode and toString chains do.
package app.util.lang.support;

public final class ObjectHelpers {

    private ObjectHelpers() {
    }

    public static int accumulateHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String appendClosing(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }
}
