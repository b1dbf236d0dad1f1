// Stand-in for an outlined string/hash helper: does the plain StringBuilder and hash-code work its callers show, nothing hidden.
package com.support.lang.util;

public final class DataClassSupport {

    private DataClassSupport() {
    }

    public static int accumulateHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }
}
