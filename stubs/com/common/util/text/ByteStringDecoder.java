// Stand-in for an outlined string/hash helper: does the plain StringBuilder and hash-code work its callers show, nothing hidden.
package com.common.util.text;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder startBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }
}
