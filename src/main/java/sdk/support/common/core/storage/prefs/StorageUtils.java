package sdk.support.common.core.storage.prefs;

import app.device.pkg.PreferenceStore;

/** The flags the risk SDK's one-shot events keep: the app's preference store. */
public final class StorageUtils {
    public static final StorageUtils instance = new StorageUtils();

    private StorageUtils() {
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceStore.INSTANCE.getBoolean(key, defaultValue);
    }

    public final void putBoolean(String key, boolean value) {
        PreferenceStore.INSTANCE.putBoolean(key, value);
    }
}
