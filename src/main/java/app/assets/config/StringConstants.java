/*
 * Holds ten string constants, each decoded by decodeBytes when the class loads.
 */
package app.assets.config;

public class StringConstants {

    public static final String firstConstant = new String(decodeBytes(new byte[]{}, 0));

    public static final String secondConstant = new String(decodeBytes(new byte[]{}, 38));

    public static final String thirdConstant = new String(decodeBytes(new byte[]{}, 159));

    public static final String fourthConstant = new String(decodeBytes(new byte[]{}, 132));

    public static final String fifthConstant = new String(decodeBytes(new byte[]{}, 112));

    public static final String sixthConstant = new String(decodeBytes(new byte[]{}, 112));

    public static final String seventhConstant = new String(decodeBytes(new byte[]{}, 46));

    public static final String eighthConstant = new String(decodeBytes(new byte[]{}, 143));

    public static final String ninthConstant = new String(decodeBytes(new byte[]{}, 84));

    public static final String tenthConstant = new String(decodeBytes(new byte[]{}, 90));

    /**
     * Works in place on the given array. Walking from the last index down to 1, each byte is XORed
     * with the original byte before it, and then the first byte is XORed with the key's low 8
     * bits, so a key above 127, such as 159, acts as a negative byte.
     */
    private static byte[] decodeBytes(byte[] bytes, Integer paramKey) {
        for (int i = bytes.length - 1; i > 0; i--) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1]);
        }
        bytes[0] = (byte) (paramKey.byteValue() ^ bytes[0]);
        return bytes;
    }
}
