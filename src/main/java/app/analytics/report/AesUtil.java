/*
 * Encrypts and decrypts byte arrays with a cipher whose transformation and key algorithm both come
 * from AppEnvironment, and wraps that for strings as Base64 text. The string helpers pass the
 * UTF-8 bytes of secretKey to encrypt and decrypt, so text from encryptBase64 reads back through
 * decryptBase64 only while secretKey holds the same value. A static initializer registers the
 * BouncyCastle provider before any cipher is requested.
 */
package app.analytics.report;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.common.base.config.constants.AppEnvironment;

public class AesUtil {
    // The key bytes are used both as the cipher key and as the IV.
    public static String secretKey = AppEnvironment.INSTANCE.getCipherKey();

    static {
        try {
            // A failure to register is caught and printed, so class loading still succeeds and
            // cipher lookups fall back to the providers already installed.
            Security.addProvider(new BouncyCastleProvider());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static byte[] encrypt(byte[] bArr, byte[] bArr2, byte[] bArr3) throws Exception {
        Cipher aesCipher = Cipher.getInstance(AppEnvironment.INSTANCE.getCipherTransformation());
        SecretKeySpec aes = new SecretKeySpec(bArr2, AppEnvironment.INSTANCE.getKeyAlgorithm());
        // The parameters are looked up by the key algorithm name, and the IV bytes must match the
        // length that algorithm expects or the cipher init rejects them.
        AlgorithmParameters ivSpec = AlgorithmParameters.getInstance(AppEnvironment.INSTANCE.getKeyAlgorithm());
        ivSpec.init(new IvParameterSpec(bArr3));
        aesCipher.init(Cipher.ENCRYPT_MODE, aes, ivSpec);

        byte[] bytes = aesCipher.doFinal(bArr);
        return bytes;
    }


    public static byte[] decrypt(byte[] bArr, byte[] bArr2, byte[] bArr3) throws Exception {
        Cipher aesCipher = Cipher.getInstance(AppEnvironment.INSTANCE.getCipherTransformation());
        SecretKeySpec aes = new SecretKeySpec(bArr2, AppEnvironment.INSTANCE.getKeyAlgorithm());
        AlgorithmParameters ivSpec = AlgorithmParameters.getInstance(AppEnvironment.INSTANCE.getKeyAlgorithm());
        ivSpec.init(new IvParameterSpec(bArr3));
        aesCipher.init(Cipher.DECRYPT_MODE, aes, ivSpec);
        return aesCipher.doFinal(bArr);
    }

    public static String decryptBase64(String str) throws Exception {
        // Flag 0 is Base64.DEFAULT; the decoded bytes are decrypted and read back as UTF-8.
        String str2 = new String(decrypt(Base64.decode(str, 0), secretKey.getBytes(StandardCharsets.UTF_8), secretKey.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        return str2;
    }

    public static String encryptBase64(String str) throws Exception {
        byte[] encrypted = encrypt(str.getBytes(), secretKey.getBytes(StandardCharsets.UTF_8), secretKey.getBytes(StandardCharsets.UTF_8));
        // Base64.DEFAULT output wraps lines, so the returned text can contain newlines.
        String str2 = new String(Base64.encode(encrypted, 0), StandardCharsets.UTF_8);
        return str2;
    }
}
