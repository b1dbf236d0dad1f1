// Stand-in for an outlined StringBuilder helper: starts a builder with the string it is given, nothing hidden.
package app.util.text.support;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }
}
