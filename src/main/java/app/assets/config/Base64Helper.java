/*
 * Wraps Base64Codec for strings, converting through the platform default charset.
 */
package app.assets.config;

/**
 * Base64编码解码工具
 */
public final class Base64Helper {

    private Base64Helper() {
        // 防止实例化
    }

    /**
     * Base64编码
     */
    public static String encode(String input) {
        byte[] bytes = input.getBytes();
        return Base64Codec.encode(bytes);
    }

    /**
     * Base64解码
     *
     * @return 解码结果，若解码失败返回空字符串
     */
    public static String decode(String encoded) {
        // A null codec result, from invalid Base64 or null input, becomes an empty string, the
        // same as an empty payload.
        byte[] decoded = Base64Codec.decode(encoded);
        if (decoded != null) {
            return new String(decoded);
        }
        return "";
    }
}
