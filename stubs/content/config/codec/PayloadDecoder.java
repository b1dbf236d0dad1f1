// Stand-in for a config-payload decoder whose scheme was stripped: returns the payload it is given, as it is.
package content.config.codec;

public final class PayloadDecoder {

    private PayloadDecoder() {
    }

    public static String decode(String payload) {
        return payload;
    }
}
