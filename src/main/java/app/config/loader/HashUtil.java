package app.config.loader;

import com.vhu.x.NativeBridge;

import java.security.MessageDigest;

import app.util.text.codec.decoder.StringDecoder;

public final class HashUtil {
    private static final int MASK_BYTE = 0xFF;
    private static final int MASK_HIGH = 0xFFFFFF00;
    private static final int HEX_TAIL_INDEX = 6;

    /** 16 要素の 16進文字テーブル（添字 0〜15） */
    private static final String[] HEX_DIGITS = {
            NativeBridge.decodeString(new byte[]{64}, 14), NativeBridge.decodeString(new byte[]{-79}, 20), NativeBridge.decodeString(new byte[]{72}, 69), NativeBridge.decodeString(new byte[]{97}, 121), NativeBridge.decodeString(new byte[]{-124}, 230),
            NativeBridge.decodeString(new byte[]{53}, 232), StringDecoder.decodeString(new byte[]{}, 246),  NativeBridge.decodeString(new byte[]{-73}, 44), NativeBridge.decodeString(new byte[]{104}, 58),   StringDecoder.decodeString(new byte[]{}, 164),
            StringDecoder.decodeString(new byte[]{}, 26),  NativeBridge.decodeString(new byte[]{-120}, 45), NativeBridge.decodeString(new byte[]{99}, 80),   StringDecoder.decodeString(new byte[]{}, 79),  NativeBridge.decodeString(new byte[]{23}, 169),
            StringDecoder.decodeString(new byte[]{}, 204)
    };

    /** インスタンス化禁止 */
    private HashUtil() {
    }


    /**
     * バイト配列 → 16進文字列
     *
     * @param bytes ハッシュ結果
     * @return 16進文字列
     */
    private static String toHex(byte[] bytes) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
            buf.append(byteToHex(bytes[i]));
        return buf.toString();
    }

    /**
     * ダイジェストを取得し16進へ変換
     *
     * @param str     入力文字列
     * @return 16進ダイジェスト（失敗時は入力のコピー、入力が {@code null} なら {@code null}）
     */
    public static String digestHex(String str) {
        byte[] byteHash;

        String s = null;
        try {
            s = new String(str);

            MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeString(new byte[]{}, 166));
            byteHash = md.digest(s.getBytes());
            s = toHex(byteHash);
        } catch (Exception e) {

        }

        return s;
    }

    /**
     * 1バイトを16進2桁へ変換
     *
     * @param b バイト値
     * @return 2桁の16進文字列
     */
    private static String byteToHex(byte b) {
        int n = b < 0 ? b + 256 : b;
        return HEX_DIGITS[n / 16] + HEX_DIGITS[n % 16];
    }


    public static String hashHex(
            String input) {
        try {
            byte[] messageDigest = MessageDigest.getInstance(NativeBridge.decodeString(new byte[]{-65, -5, -52}, 105)).digest(input.getBytes());

            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {

                String hex = Integer.toHexString(b & MASK_BYTE | MASK_HIGH);
                hexString.append(hex.substring(HEX_TAIL_INDEX));
            }
            return hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
