package app.common.base.config.constants;

/**
 * Fixed names the app reads its remote settings by.
 */
public final class AppEnvironment {
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    // Key of the remote switch read by ConfigReader.readBooleanTrue() (placeholder name).
    private static final String SWITCH_CONFIG_KEY = "switch_config_key";

    private AppEnvironment() {
    }

    public final String getSwitchConfigKey() {
        return SWITCH_CONFIG_KEY;
    }

    // The AES of AesUtil (BouncyCastle's PKCS7 padding, which AesUtil registers), the key and IV
    // being the app key the app was handed.
    public final String getCipherTransformation() {
        return "AES/CBC/PKCS7Padding";
    }

    public final String getKeyAlgorithm() {
        return "AES";
    }

    public final String getCipherKey() {
        return app.core.runtime.AppManager.getStoredKey();
    }
}
