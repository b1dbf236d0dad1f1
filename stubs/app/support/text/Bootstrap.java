// Stand-in for the missing outer class Bootstrap of a string helper: it only holds the nested ByteStringDecoder its callers use.
package app.support.text;

public final class Bootstrap {

    private Bootstrap() {
    }

    // Stand-in for an outlined string helper: builds an error message from the text it is given followed by the value.
    public static final class ByteStringDecoder {

        private ByteStringDecoder() {
        }

        public static String buildMessage(String message, Object value) {
            return message + value;
        }
    }
}
