/*
 * Hashes the default-charset bytes of a string with MessageDigest and renders the digest as hex
 * text. hexDigest builds the text from a 16-entry digit table indexed by nibble, while
 * hashToString formats each byte with Integer.toHexString. The algorithm names are values returned
 * by NativeBridge.decodeString and StringDecoder.decode.
 */
package app.assets.config;

import app.common.text.StringDecoder;

import com.vhu.x.NativeBridge;

import java.security.MessageDigest;

public final class DigestUtil {

    /**
     * byteToHex indexes this table with values 0..15, so it must keep exactly sixteen entries.
     */
    private static final String[] HEX_DIGITS = {
        NativeBridge.decodeString(new byte[] {}, 57),
        NativeBridge.decodeString(new byte[] {}, 142),
        StringDecoder.decode(new byte[] {}, 220),
        NativeBridge.decodeString(new byte[] {}, 178),
        StringDecoder.decode(new byte[] {}, 43),
        StringDecoder.decode(new byte[] {}, 163),
        StringDecoder.decode(new byte[] {}, 70),
        StringDecoder.decode(new byte[] {}, 156),
        StringDecoder.decode(new byte[] {}, 250),
        NativeBridge.decodeString(new byte[] {}, 69),
        StringDecoder.decode(new byte[] {}, 9),
        StringDecoder.decode(new byte[] {}, 228),
        StringDecoder.decode(new byte[] {}, 6),
        NativeBridge.decodeString(new byte[] {}, 219),
        NativeBridge.decodeString(new byte[] {}, 135),
        StringDecoder.decode(new byte[] {}, 188)
    };

    private static final int BYTE_MASK = 0xFF;
    private static final int NEG_BYTE_MASK = 0xFFFFFF00;
    private static final int HEX_SHIFT = 6;

    private DigestUtil() {}

    /**
     * Each digest byte adds two table entries, in digest order.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(byteToHex(bytes[i]));
        }
        return sb.toString();
    }

    public static String hexDigest(String raw) {
        String result = null;
			try {
				// result keeps this copy if a later step throws, so the input text is returned in
				// place of a digest; a null raw throws here and null is returned.
				result = new String(raw);
				MessageDigest md = MessageDigest.getInstance(NativeBridge.decodeString(new byte[] {}, 76));
				byte[] bytes = result.getBytes();
				byte[] digest = md.digest(bytes);
				result = bytesToHex(digest);
			} catch (Exception e) {
				// 忽略异常
			}
        return result;
    }

    private static String byteToHex(byte b) {
        int n = b;
        if (n < 0) {
            // Turns a negative byte into its unsigned value; e.g. -1 becomes 255, giving d1 = 15
            // and d2 = 15.
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    public static String hashToString(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance(
                StringDecoder.decode(new byte[] {67, 48, 57, 52, 10}, 219)
            );
            byte[] hashBytes = digest.digest(input.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : hashBytes) {
                // OR-ing in the upper 24 bits forces an 8-digit hex string, so substring(6) keeps
                // exactly two digits with any leading zero; e.g. 0x0A becomes "ffffff0a", then
                // "0a".
                String hex = Integer.toHexString((b & BYTE_MASK) | NEG_BYTE_MASK);
                sb.append(hex.substring(HEX_SHIFT));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception; the stack trace is printed and an empty string is
        // returned.
        return "";
    }
}
