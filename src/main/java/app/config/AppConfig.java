/*
 * Reads a properties file from the device storage directory once, into a lazily created singleton,
 * and exposes chosen entries through typed getters. getInstance builds the object and calls
 * loadProperties, which walks every entry and copies it into a settings map. When an entry's key
 * matches one of several decoded names, loadProperties also parses the value into its own field. A
 * mode value of 1 additionally builds an ad reporter in debug form and passes its debug flag to
 * the logger and the ad manager. Fields keep their defaults when the file is absent or reading
 * fails.
 */
package app.config;

import com.talmelio.deviceinfo.DeviceInfo;
import com.vhu.x.NativeBridge;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import ads.sdk.core.AdReporter;
import ads.sdk.core.AdSdkManager;
import app.log.LoggerFacade;
import app.assets.config.LogUtils;
import app.text.codec.strings.decode.StringDecoder;

public class AppConfig {
    private static AppConfig instance;
    private String accountName;
    /**
     * Stays -1 until a mode entry is parsed, so callers can tell an unset mode from a real value.
     */
    private int mode = -1;
    private boolean debugEnabled;
    private HashMap<String, Object> settings;
    private String serverUrl;
    private boolean hasDebugKey;
    private String token;
    private boolean offlineMode;

    /**
     * Only logs when the file is missing. Otherwise any exception while loading or parsing is
     * caught and logged, so entries handled before the failure stay applied and later ones are
     * skipped.
     */
    private void loadProperties() {
        File file = new File(DeviceInfo.getStorageDir(), StringDecoder.decodeString(new byte[]{}, 217));
        if (file.exists()) {
            LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 196), StringDecoder.decodeString(new byte[]{}, 158) + file.getPath());
            Properties properties = new Properties();
            FileInputStream fileInputStream = null;
            try {
                try {
                    fileInputStream = new FileInputStream(file);
                    properties.load(new InputStreamReader(fileInputStream, NativeBridge.decodeString(new byte[]{}, 161)));
                    // The map is created only after the load succeeds, so getSetting sees null
                    // rather than an empty map when the file is missing or unreadable.
                    this.settings = new HashMap<>();
                    for (Map.Entry entry : properties.entrySet()) {
                        LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 110), entry.getKey() + StringDecoder.decodeString(new byte[]{}, 113) + entry.getValue());
                        String keyName = (String) entry.getKey();
                        Object value = entry.getValue();
                        if (keyName.equals(NativeBridge.decodeString(new byte[]{}, 155))) {
                            this.offlineMode = Boolean.parseBoolean((String) value);
                        }
                        if (keyName.equals(NativeBridge.decodeString(new byte[]{}, 31))) {
                            this.debugEnabled = Boolean.parseBoolean((String) value);
                            // Records that the key was present even when its value parses to
                            // false, which debugEnabled alone cannot show.
                            this.hasDebugKey = true;
                        }
                        // The token takes the value of the matching entry. For every other key it
                        // keeps its current value, or becomes an empty string if still null, so
                        // once any entry has been read the token is non-null.
                        this.token = keyName.equals(StringDecoder.decodeString(new byte[]{}, 167)) ? (String) value : this.token == null ? "" : this.token;
                        if (keyName.equals(NativeBridge.decodeString(new byte[]{}, 54))) {
                            // Integer.parseInt throws NumberFormatException on a non-numeric
                            // value. The catch below then ends the loop, leaving the remaining
                            // entries unread and out of settings.
                            this.mode = Integer.parseInt((String) value);
                            // Only mode 1 configures the ad reporter; any other number is just
                            // stored.
                            if (this.mode == 1) {
                                AdReporter.Builder builder = new AdReporter.Builder();
                                builder.disableCpuInfo();
                                builder.setDebug(true);
                                builder.disableUsageStats();
                                AdReporter adConfig = builder.build();
                                if (adConfig != null) {
                                    LoggerFacade.getInstance().setDebug(adConfig.isDebug());
                                }
                                AdSdkManager.getInstance().setAdsEnabled(adConfig.isDebug());
                            }
                        }
                        if (keyName.equals(NativeBridge.decodeString(new byte[]{}, 78))) {
                            this.serverUrl = (String) value;
                        }
                        if (keyName.equals(NativeBridge.decodeString(new byte[]{}, 10))) {
                            this.accountName = (String) value;
                        }
                        // Every entry, including those already copied into fields above, also
                        // lands in settings under its raw key.
                        this.settings.put(keyName, value);
                    }
                } catch (Exception e) {
                    LogUtils.logDebugPlain(StringDecoder.decodeString(new byte[]{}, 111), StringDecoder.decodeString(new byte[]{}, 57) + e.toString());
                }
            } catch (Throwable th) {
                // Close the stream on unexpected errors, then rethrow
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException ioException) {
                        LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 82), NativeBridge.decodeString(new byte[]{}, 177));
                    }
                }
                throw th;
            }
            // The normal path and the caught-exception path both reach this close, while the
            // Throwable path closes above before rethrowing.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ioException) {
                    LogUtils.logDebugPlain(StringDecoder.decodeString(new byte[]{}, 40), StringDecoder.decodeString(new byte[]{}, 189));
                }
            }
        } else {
            LogUtils.logDebugPlain(StringDecoder.decodeString(new byte[]{}, 141), StringDecoder.decodeString(new byte[]{}, 110));
            return;
        }
    }

    /**
     * Creation is unsynchronized, and the file is read only on the first call. Later calls return
     * the same instance without rereading it, even if the file has changed since.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
            instance.loadProperties();
        }
        return instance;
    }

    public int getMode() {
        return this.mode;
    }

    public boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public boolean hasDebugKey() {
        return this.hasDebugKey;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public boolean isOfflineMode() {
        return this.offlineMode;
    }

    /**
     * Returns null both for an absent key and when no file was loaded; stored values are the raw
     * strings from the file.
     */
    public Object getSetting(String key) {
        if (this.settings == null || !this.settings.containsKey(key)) {
            return null;
        }
        return this.settings.get(key);
    }

    public String getToken() {
        return this.token;
    }

    public String getServerUrl() {
        return this.serverUrl;
    }
}
