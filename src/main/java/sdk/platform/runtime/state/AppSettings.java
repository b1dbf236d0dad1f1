package sdk.platform.runtime.state;

import app.core.runtime.AppManager;

/** The host app's identity as the risk SDK reads it: what AppManager holds. */
public final class AppSettings {
    public static final AppSettings instance = new AppSettings();

    private AppSettings() {
    }

    public final String getAppId() {
        return AppManager.getAppId();
    }

    public final String getAppKey() {
        return AppManager.getStoredKey();
    }

    public final String getChannel() {
        return AppManager.getChannel();
    }

    public final String getHost(String hidden) {
        return AppManager.getBaseUrl(hidden);
    }

    public final String getEnvironment() {
        return AppManager.getNamespace();
    }

    public final String getSessionId() {
        return AppManager.getToken();
    }

    public final String getVersion() {
        return AppManager.getSdkVersion();
    }
}
