/*
 * Provides a process-wide singleton with helpers that hash a string's UTF-8 bytes with a named
 * MessageDigest algorithm and render the digest bytes as hex text. The three digest methods differ
 * only in where the algorithm name comes from. Each one catches any exception, prints its stack
 * trace and returns an empty string, so an empty result marks a failure.
 */
package app.main.core.files;

import app.support.text.codec.impl.StringDecoder;
import com.protect.x.NativeBridge;

import java.security.MessageDigest;

public final class AppRuntime {

    /**
     * Created eagerly, and the private constructor stops any other instance from being made.
     */
    public static final AppRuntime INSTANCE = new AppRuntime();

    private AppRuntime() {
    }

    /**
     * Hex of the digest of data's bytes, or an empty string on failure.
     */
    public String hexDigest(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance(NativeBridge.decodeString(new byte[]{}, 217));
            // A null data throws here, and the exception is caught, so the method returns the
            // empty string.
            byte[] input = data.getBytes(kotlin.text.Charsets.UTF_8);
            byte[] digest = md.digest(input);
            return toHex(digest);
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * Hex of the digest of data's bytes, or an empty string on failure.
     */
    public String hexDigestAlt(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, 56));
            byte[] input = data.getBytes(kotlin.text.Charsets.UTF_8);
            byte[] digest = md.digest(input);
            return toHex(digest);
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * Hex of the digest of data's bytes, or an empty string on failure.
     */
    public String hexDigestAlt2(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance(NativeBridge.decodeString(new byte[]{}, 100));
            byte[] input = data.getBytes(kotlin.text.Charsets.UTF_8);
            byte[] digest = md.digest(input);
            return toHex(digest);
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public String toHex(byte[] value) {
        StringBuilder builder1 = new StringBuilder();
        for (byte b : value) {
            // Masking with 255 turns a signed byte into 0..255 before formatting, so byte -1 gives
            // ff rather than ffffffff.
            String hex = Integer.toHexString(b & 255);
            // Values below 16 give a single hex digit, so a decoded prefix is appended first. The
            // intent is for each byte to take a fixed width.
            if (hex.length() < 2) {
                builder1.append(NativeBridge.decodeString(new byte[]{}, 82));
            }
            builder1.append(hex);
        }
        String result = builder1.toString();
        return result;
    }
}
