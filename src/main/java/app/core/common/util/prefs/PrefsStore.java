package app.core.common.util.prefs;

import app.prefs.store.PrefsStoreImpl;

/**
 * The app's preferences, reached through static calls: hands on to the app's preferences store.
 */
public final class PrefsStore {
    public static final PrefsStore INSTANCE = new PrefsStore();

    private PrefsStore() {
    }

    public static String getString(String key, String defaultValue) {
        return PrefsStoreImpl.companion.getInstance().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        PrefsStoreImpl.companion.getInstance().putString(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return PrefsStoreImpl.companion.getInstance().getLong(key, defaultValue);
    }
}
