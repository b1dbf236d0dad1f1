/*
 * Encrypts and decrypts strings and byte arrays with a javax.crypto Cipher, passing ciphertext
 * around as Base64 text. The public encrypt and decrypt methods convert between text and bytes,
 * then hand off to encryptBytes and decryptBytes. Those normalize both the key and the IV string
 * to 16 characters, build the key spec and IV from their CHARSET bytes, and run the cipher in one
 * doFinal call. No per-call state is kept, but decryption needs the same key and IV strings that
 * were used to encrypt.
 */
package app.cache.files;

import android.util.Base64;

import com.vhu.x.NativeBridge;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util.strings.codec.StringDecoder;
import app.util.text.support.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AesCipher {
  /**
   * Single shared instance; the constructor is private, so every caller goes through this field.
   */
  public static final AesCipher instance = new AesCipher();
  
  private static final int BLOCK_SIZE = 16;
  
  private static final String ALGORITHM_NAME = StringDecoder.decodeString(new byte[] {}, 24);
  
  public static final String DEFAULT_TEXT = StringDecoder.decodeString(new byte[] {}, 107);
  
  /**
   * Charset for every string-to-byte conversion here: plaintext, key, IV and decrypted output, so
   * encryption and decryption agree on it.
   */
  private static final Charset CHARSET = Charset.forName(StringDecoder.decodeString(new byte[] {}, 98));
  
  private static final String TRANSFORMATION = NativeBridge.decodeString(new byte[] {}, 31);
  
  private static final String IV_SEED = StringDecoder.decodeString(new byte[] {}, 36);
  
  private AesCipher() {}
  
  // Cuts or pads the value to exactly 16 characters.
  private final String normalizeKey(String value) {
    // A 20-character key keeps only its first 16 characters; a 16-character key passes through
    // both branches and is returned as is.
    if (value.length() > 16) {
      value = value.substring(0, 16);
      Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decodeString(new byte[] {}, 34));
    } else if (value.length() < 16) {
      StringBuilder stringBuilder = new StringBuilder(value);
      // The loop stops only when the length equals 16 exactly; for example, a 3-character value
      // with a one-character piece gets 13 appends.
      while (stringBuilder.length() != 16)
        stringBuilder.append(NativeBridge.decodeString(new byte[] {}, 7)); 
      value = stringBuilder.toString();
      Intrinsics.checkNotNullExpressionValue(value, NativeBridge.decodeString(new byte[] {}, 25));
    } 
    return value;
  }
  
  // Appends the filler once per missing character until the target length is reached.
  private final String padTo(String value, int targetLength, String filler) {
    int currentLength = value.length();
    String result = value;
    // Values already at or beyond targetLength are returned untouched and never cut; for example,
    // length 10 with target 16 gives missing = 6, so the loop below appends six times.
    if (currentLength < targetLength) {
      StringBuilder stringBuilder = ByteStringDecoder.newBuilder(value);
      int missing = targetLength - currentLength;
      if (missing > 0) {
        int appended = 0;
        while (true) {
          int next = appended + 1;
          stringBuilder.append(filler);
          appended = next;
          if (next >= missing)
            break; 
        } 
      } 
      result = stringBuilder.toString();
      Intrinsics.checkNotNullExpressionValue(result, NativeBridge.decodeString(new byte[] {}, 2));
    } 
    return result;
  }
  
  private final SecretKeySpec buildKeySpec(String key) {
    // Callers in this class pass a key already normalized to 16 characters, so on those paths this
    // padding adds nothing; it matters only for a shorter key.
    String paddedKey = padTo(key, 16, NativeBridge.decodeString(new byte[] {}, 115));
    Charset charset = CHARSET;
    Intrinsics.checkNotNullExpressionValue(charset, StringDecoder.decodeString(new byte[] {}, 233));
    // The key length the cipher sees is the byte count in CHARSET, not the character count.
    byte[] keyBytes = paddedKey.getBytes(charset);
    Intrinsics.checkNotNullExpressionValue(keyBytes, NativeBridge.decodeString(new byte[] {}, 185));
    String algorithm = StringDecoder.decodeString(new byte[] {}, 235);
    return new SecretKeySpec(keyBytes, algorithm);
  }
  
  private final String encodeBase64(byte[] data) {
    // Flag 2 is Base64.NO_WRAP, so the output has no line breaks, and decodeBase64 reads with the
    // same flag.
    String encoded = Base64.encodeToString(data, 2);
    Intrinsics.checkNotNullExpressionValue(encoded, NativeBridge.decodeString(new byte[] {}, 82));
    return encoded;
  }
  
  private final byte[] decodeBase64(String text) {
    byte[] decoded = Base64.decode(text, 2);
    Intrinsics.checkNotNullExpressionValue(decoded, NativeBridge.decodeString(new byte[] {}, 59));
    return decoded;
  }
  
  public final String encrypt(String text, String key, String iv) {
    Intrinsics.checkNotNullParameter(text, StringDecoder.decodeString(new byte[] {}, 81));
    Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[] {}, 64));
    Intrinsics.checkNotNullParameter(iv, StringDecoder.decodeString(new byte[] {}, 176));
    Charset charset = CHARSET;
    Intrinsics.checkNotNullExpressionValue(charset, NativeBridge.decodeString(new byte[] {}, 150));
    byte[] bytes = text.getBytes(charset);
    Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decodeString(new byte[] {}, 41));
    return encryptBytes(bytes, key, iv);
  }
  
  public final String decrypt(String text, String key, String iv) {
    Intrinsics.checkNotNullParameter(text, StringDecoder.decodeString(new byte[] {}, 232));
    Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[] {}, 65));
    Intrinsics.checkNotNullParameter(iv, StringDecoder.decodeString(new byte[] {}, 133));
    // Base64 decoding runs outside the try block in decryptBytes, so malformed Base64 throws from
    // here instead of being returned as text.
    return decryptBytes(decodeBase64(text), key, iv);
  }
  
  // On failure it throws: the input is never handed back as if it were encrypted.
  public final String encryptBytes(byte[] data, String key, String iv) {
    Intrinsics.checkNotNullParameter(data, NativeBridge.decodeString(new byte[] {}, 115));
    Intrinsics.checkNotNullParameter(key, StringDecoder.decodeString(new byte[] {}, 236));
    Intrinsics.checkNotNullParameter(iv, StringDecoder.decodeString(new byte[] {}, 143));
    try {
      // Key and IV go through the same 16-character rule separately, so a short or long IV string
      // still yields a 16-character IV.
      key = normalizeKey(key);
      SecretKeySpec keySpec = buildKeySpec(key);
      Cipher cipher = Cipher.getInstance(StringDecoder.decodeString(new byte[] {}, 128));
      iv = normalizeKey(iv);
      Charset charset = CHARSET;
      Intrinsics.checkNotNullExpressionValue(charset, StringDecoder.decodeString(new byte[] {}, 186));
      byte[] ivBytes = iv.getBytes(charset);
      Intrinsics.checkNotNullExpressionValue(ivBytes, StringDecoder.decodeString(new byte[] {}, 93));
      IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
      // Mode 1 is Cipher.ENCRYPT_MODE; a new Cipher is created on each call, so no cipher state
      // carries over between calls.
      cipher.init(1, keySpec, ivParameterSpec);
      data = cipher.doFinal(data);
      Intrinsics.checkNotNullExpressionValue(data, NativeBridge.decodeString(new byte[] {}, 245));
    } catch (Exception exception) {
      exception.printStackTrace();
      throw new IllegalStateException(exception);
    } 
    return encodeBase64(data);
  }
  
  // On failure the input bytes are returned as text unchanged.
  public final String decryptBytes(byte[] data, String key, String iv) {
    Intrinsics.checkNotNullParameter(data, StringDecoder.decodeString(new byte[] {}, 218));
    Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[] {}, 101));
    Intrinsics.checkNotNullParameter(iv, StringDecoder.decodeString(new byte[] {}, 129));
    try {
      key = normalizeKey(key);
      SecretKeySpec keySpec = buildKeySpec(key);
      Cipher cipher = Cipher.getInstance(StringDecoder.decodeString(new byte[] {}, 243));
      iv = normalizeKey(iv);
      Charset charset = CHARSET;
      Intrinsics.checkNotNullExpressionValue(charset, NativeBridge.decodeString(new byte[] {}, 176));
      byte[] ivBytes = iv.getBytes(charset);
      Intrinsics.checkNotNullExpressionValue(ivBytes, NativeBridge.decodeString(new byte[] {}, 206));
      IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
      cipher.init(2, keySpec, ivParameterSpec);
      // data is reassigned only when doFinal succeeds, so after any exception it still holds the
      // original ciphertext bytes.
      data = cipher.doFinal(data);
      Intrinsics.checkNotNullExpressionValue(data, NativeBridge.decodeString(new byte[] {}, 149));
    } catch (Exception exception) {
      // The exception is printed and swallowed, so the return value alone cannot show whether
      // decryption worked.
      exception.printStackTrace();
    } 
    Charset charset = CHARSET;
    Intrinsics.checkNotNullExpressionValue(charset, NativeBridge.decodeString(new byte[] {}, 175));
    return new String(data, charset);
  }
}
