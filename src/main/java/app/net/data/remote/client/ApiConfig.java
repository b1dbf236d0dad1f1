/*
 * Holds the API key and base URL for remote clients behind one shared instance. The key is fetched
 * from AppManager once, when the class loads, while the base URL is looked up again on every call.
 */
package app.net.data.remote.client;

import com.vhu.x.NativeBridge;

import app.core.runtime.AppManager;
import app.util.codec.text.decoder.StringDecoder;

public final class ApiConfig {

    public static final ApiConfig instance = new ApiConfig();

    /**
     * Read only once, during class initialization, so a key stored later is never returned by
     * getApiKey.
     */
    private static final String apiKey = AppManager.INSTANCE.getStoredKey();

    private ApiConfig() {
    }

    public final String getApiKey() {
        return apiKey;
    }

    // The weather API's base URL: the app's backend (manifest meta-data app.base_url).
    public final String getBaseUrl() {
        return AppManager.getBaseUrl();
    }

    public static final String PRIMARY_VALUE =
            NativeBridge.decodeString(new byte[]{}, 158);

    public static final String SECONDARY_VALUE =
            NativeBridge.decodeString(new byte[]{}, 68);

    public static final String TERTIARY_VALUE =
            StringDecoder.decode(new byte[]{}, 101);
}
