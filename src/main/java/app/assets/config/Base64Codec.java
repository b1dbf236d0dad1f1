/*
 * Converts between bytes and standard Base64 text, using an alphabet of A–Z, a–z, 0–9, '+' and '/'
 * with '=' padding. The alphabet is built once in a static initializer into an encode array
 * indexed by 6-bit value and a decode array indexed by ASCII code. Encoding packs each 3 bytes
 * into four 6-bit indexes and pads a final 1- or 2-byte tail. Decoding strips whitespace, requires
 * a multiple of four characters, checks every character, allows padding only in the last group,
 * and returns null on any invalid input.
 */
package app.assets.config;

/**
 * Base64编解码器
 */
public final class Base64Codec {

    /** 编码字符表 */
    private static final char[] ENCODE_TABLE = new char[64];
    
    /** 解码表 */
    private static final byte[] DECODE_TABLE = new byte[128];
    
    /** 填充字符 */
    private static final char PAD_CHAR = '=';
    
    /** ASCII字符集大小 */
    private static final int ASCII_LIMIT = 128;
    
    /** 字符表大小 */
    private static final int ALPHABET_LENGTH = 64;
    
    /** 位掩码 */
    private static final int SIGN_BIT_MASK = 0xFFFFFF80;
    
    /** 位移量 */
    private static final int SHIFT_16 = 16;
    
    /** 字节位数 */
    private static final int BYTE_BITS = 8;
    
    /** 每组字符数 */
    private static final int CHARS_PER_GROUP = 4;
    
    /** 每组字符对应的位数 */
    private static final int BITS_PER_GROUP = 24;
    
    /** 宽松模式 */
    private static final boolean LENIENT = false;

    // 初始化编码/解码表
    static {
        // 填充解码表
        for (int i = 0; i < ASCII_LIMIT; i++) {
            // Marks every ASCII code as invalid first, so isValidChar rejects any character the
            // alphabet loops below do not overwrite.
            DECODE_TABLE[i] = -1;
        }

        // 大写字母 A-Z
        for (int i = 'Z'; i >= 'A'; i--) {
            // Maps 'A'..'Z' to 0..25; e.g. 'T' (84) gets 84 - 65 = 19.
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        // 小写字母 a-z
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        // 数字 0-9
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        // +/
        DECODE_TABLE['+'] = 62;
        // '+' and '/' take the last two values, 62 and 63, matching ENCODE_TABLE[62] and [63] so
        // the two tables are exact inverses.
        DECODE_TABLE['/'] = 63;

        // 填充编码表
        for (int i = 0; i <= 25; i++) {
            // Index 0..25 maps to 'A'..'Z', 26..51 to 'a'..'z' and 52..61 to '0'..'9', mirroring
            // the decode loops above.
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * 编码字节数组为Base64字符串
     */
    public static String encode(byte[] data) {
        // A null array returns null; an empty array gives outputLength 0 and so an empty string.
        if (data == null) {
            return null;
        }

        // remainder can only be 0, 8 or 16 because the bit count is a multiple of 8; e.g. 4 bytes
        // give 32 bits, one full group and remainder 8, so 8 output characters.
        int totalBits = data.length * BYTE_BITS;
        int remainder = totalBits % BITS_PER_GROUP;
        int groupCount = totalBits / BITS_PER_GROUP;
        int outputLength = remainder != 0 ? (groupCount + 1) * CHARS_PER_GROUP : groupCount * CHARS_PER_GROUP;
        char[] result = new char[outputLength];
        int inIndex = 0;
        int outIndex = 0;

        // 处理完整的3字节组
        for (int i = 0; i < groupCount; i++) {
            byte b0 = data[inIndex++];
            byte b1 = data[inIndex++];
            byte b2 = data[inIndex++];
            byte v0 = (byte) (b0 & 0x03);
            byte v1 = (byte) (b1 & 0xF);
            // Java's >> on a negative byte fills with sign bits, and the XOR clears the two that
            // land in the index, keeping it in 0..63; e.g. b0 = -1 gives (-1 >> 2) ^ 0xC0, whose
            // low byte is 0x3F = 63. The SIGN_BIT_MASK test is zero exactly for non-negative
            // bytes.
            byte v2 = (b0 & SIGN_BIT_MASK) == 0 ? (byte) (b0 >> 2) : (byte) ((b0 >> 2) ^ 0xC0);
            byte v3 = (b1 & SIGN_BIT_MASK) == 0 ? (byte) (b1 >> 4) : (byte) ((b1 >> 4) ^ 0xF0);
            byte v4 = (b2 & SIGN_BIT_MASK) == 0 ? (byte) (b2 >> 6) : (byte) ((b2 >> 6) ^ 0xFC);
            
            // Traced for "Man" (77, 97, 110): v2 = 19 'T', (1 << 4) | 6 = 22 'W', (1 << 2) | 1 = 5
            // 'F', 110 & 0x3F = 46 'u', giving "TWFu".
            result[outIndex++] = ENCODE_TABLE[v2];
            result[outIndex++] = ENCODE_TABLE[(v0 << 4) | v3];
            result[outIndex++] = ENCODE_TABLE[(v1 << 2) | v4];
            result[outIndex++] = ENCODE_TABLE[b2 & 0x3F];
        }

        // 处理剩余的1-2字节
        if (remainder == 8) {
            // 只剩1字节
            byte b0 = data[inIndex];
            // One trailing byte gives its top 6 bits, then its low 2 bits moved to the top of a
            // 6-bit index, then two pads; e.g. 77 becomes "TQ==".
            byte v0 = (byte) (b0 & 3);
            byte v1 = (b0 & SIGN_BIT_MASK) == 0 ? (byte) (b0 >> 2) : (byte) ((b0 >> 2) ^ 0xC0);
            result[outIndex++] = ENCODE_TABLE[v1];
            result[outIndex++] = ENCODE_TABLE[v0 << 4];
            result[outIndex++] = PAD_CHAR;
            result[outIndex++] = PAD_CHAR;
        } else if (remainder == 16) {
            // 剩2字节
            byte b0 = data[inIndex++];
            byte b1 = data[inIndex];
            // Two trailing bytes spread 16 bits over three characters, the third holding b1's low
            // 4 bits shifted left by 2, followed by one pad.
            byte v0 = (byte) (b0 & 3);
            byte v1 = (byte) (b1 & 0xF);
            byte v2 = (b0 & SIGN_BIT_MASK) == 0 ? (byte) (b0 >> 2) : (byte) ((b0 >> 2) ^ 0xC0);
            byte v3 = (b1 & SIGN_BIT_MASK) == 0 ? (byte) (b1 >> 4) : (byte) ((b1 >> 4) ^ 0xF0);
            result[outIndex++] = ENCODE_TABLE[v2];
            result[outIndex++] = ENCODE_TABLE[v3 | (v0 << 4)];
            result[outIndex++] = ENCODE_TABLE[v1 << 2];
            result[outIndex] = PAD_CHAR;
        }

        return new String(result);
    }

    /**
     * 解码Base64字符串为字节数组
     *
     * @return 解码结果，输入无效时返回null
     */
    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        }

        // toCharArray returns a new array, so stripWhitespace can compact it in place without
        // changing the caller's string.
        char[] chars = encoded.toCharArray();
        int length = stripWhitespace(chars);
        
        // 验证长度必须是4的倍数
        if (length % CHARS_PER_GROUP != 0) {
            return null;
        }

        // 空输入
        if (length == 0) {
            return new byte[0];
        }

        int charGroups = length / CHARS_PER_GROUP;
        // Sized for three bytes per group; the padded branches below copy into a shorter array
        // when the last group yields only one or two bytes.
        byte[] result = new byte[charGroups * 3];
        int inIndex = 0;
        int outIndex = 0;

        // 处理完整的4字符组
        for (int i = 0; i < charGroups - 1; i++) {
            char c0 = chars[inIndex++];
            
            // isValidChar also keeps the DECODE_TABLE lookups below from indexing with chars at or
            // above 128.
            if (!isValidChar(c0)) {
                return null;
            }

            char c1 = chars[inIndex++];
            if (!isValidChar(c1)) {
                return null;
            }

            char c2 = chars[inIndex++];
            if (!isValidChar(c2)) {
                return null;
            }

            char c3 = chars[inIndex++];
            if (!isValidChar(c3)) {
                return null;
            }

            byte s0 = DECODE_TABLE[c0];
            byte s1 = DECODE_TABLE[c1];
            byte s2 = DECODE_TABLE[c2];
            byte s3 = DECODE_TABLE[c3];
            // Rejoins four 6-bit values into three bytes split 6+2, 4+4 and 2+6 bits; decoded
            // values are 0..63, so the right shifts bring in no sign bits.
            result[outIndex++] = (byte) ((s0 << 2) | (s1 >> 4));
            result[outIndex++] = (byte) (((s1 & 0xF) << 4) | ((s2 >> 2) & 0xF));
            result[outIndex++] = (byte) ((s2 << 6) | s3);
        }

        // 处理最后一组（可能包含填充）
        char c0 = chars[inIndex++];
        if (!isValidChar(c0)) {
            return null;
        }

        char c1 = chars[inIndex++];
        if (!isValidChar(c1)) {
            return null;
        }

        byte s0 = DECODE_TABLE[c0];
        byte s1 = DECODE_TABLE[c1];
        char c2 = chars[inIndex++];
        char c3 = chars[inIndex];

        // c2 and c3 are either both alphabet characters, both '=', an alphabet character then '=',
        // or anything else, including '=' followed by a letter, which is rejected.
        if (isValidChar(c2) && isValidChar(c3)) {
            // 没有填充
            byte s2 = DECODE_TABLE[c2];
            byte s3 = DECODE_TABLE[c3];
            result[outIndex++] = (byte) ((s0 << 2) | (s1 >> 4));
            result[outIndex++] = (byte) (((s1 & 0xF) << 4) | ((s2 >> 2) & 0xF));
            result[outIndex++] = (byte) (s3 | (s2 << 6));
        } else if (isPadChar(c2) && isPadChar(c3)) {
            // 只有一个字节输出
            if ((s1 & 0xF) != 0) {
                return null;
            }
            byte[] finalResult = new byte[(charGroups - 1) * 3 + 1];
            System.arraycopy(result, 0, finalResult, 0, (charGroups - 1) * 3);
            // outIndex equals (charGroups - 1) * 3 here, the first free slot after the copied
            // bytes.
            finalResult[outIndex] = (byte) ((s0 << 2) | (s1 >> 4));
            return finalResult;
        } else if (!isPadChar(c2) && isPadChar(c3)) {
            // 两个字节输出
            byte s2 = DECODE_TABLE[c2];
            // The third character's low 2 bits must be zero; "TWE=" decodes to 77, 97, while
            // "TWF=" is rejected.
            if ((s2 & 3) != 0) {
                return null;
            }
            byte[] finalResult = new byte[(charGroups - 1) * 3 + 2];
            System.arraycopy(result, 0, finalResult, 0, (charGroups - 1) * 3);
            finalResult[outIndex++] = (byte) ((s0 << 2) | (s1 >> 4));
            finalResult[outIndex] = (byte) (((s1 & 0xF) << 4) | ((s2 >> 2) & 0xF));
            return finalResult;
        } else {
            return null;
        }

        return result;
    }


    /**
     * 验证字符是否在有效字符集内
     */
    private static boolean isValidChar(char c) {
        // The range check comes first, so a non-ASCII char returns false instead of indexing past
        // the 128-entry table.
        return c < ASCII_LIMIT && DECODE_TABLE[c] != -1;
    }

    /**
     * 去除数组中的空白字符，返回有效字符数
     */
    private static int stripWhitespace(char[] array) {
        // Compacts kept characters toward the front; entries past the returned count keep old data
        // and must be ignored by the caller.
        if (array == null) {
            return 0;
        }

        int writeIdx = 0;
        for (int readIdx = 0; readIdx < array.length; readIdx++) {
            if (!isWhitespace(array[readIdx])) {
                array[writeIdx++] = array[readIdx];
            }
        }
        return writeIdx;
    }

    /**
     * 判断是否为空白字符
     */
    private static boolean isWhitespace(char c) {
        // Only space, CR, LF and tab are skipped; any other character goes on to validation.
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    /**
     * 判断是否为填充字符
     */
    private static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }
}
