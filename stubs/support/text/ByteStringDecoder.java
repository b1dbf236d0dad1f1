// Stand-in for an outlined StringBuilder helper: starts a builder with the string it is given, nothing hidden.
package support.text;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder().append(s);
    }
}
