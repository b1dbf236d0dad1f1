/*
 * Static front for one named MMKV store opened in multi-process mode; every read and write here
 * goes through getStore. initStorage must run before the other calls. It initializes MMKV only if
 * no root folder is set yet, runs the migration once per process, and then starts UsageTracker,
 * which itself reads and writes launch times through this class.
 */
package app.assets.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.support.text.codec.StringDecoder;

import com.tencent.mmkv.MMKV;
import com.vhu.x.NativeBridge;

public final class MmkvStorage {
    /**
     * Built once at class load by decodeBytes; this ID selects the store that each getStore call
     * reopens.
     */
    private static final String mmkvName = new String(decodeBytes(new byte[]{}, 29));

    private static boolean initialized;

    private MmkvStorage() {}

    public static MMKV getStore() {
        return MMKV.mmkvWithID(mmkvName, MMKV.MULTI_PROCESS_MODE);
    }

    public static void initStorage(Context context) {
        // The guard skips MMKV setup and migration on repeat calls, but the tracker init below
        // runs on every call and records a new launch time each time.
        if (!initialized) {
            if (TextUtils.isEmpty(MMKV.getRootDir())) {
                MMKV.initialize(context);
            }
            migrateLegacyPrefs(context);
        }
        // 初始化启动时间跟踪器
        UsageTracker.getTracker().init();
        initialized = true;
    }

    private static void migrateLegacyPrefs(Context context) {
        // Migration runs only while an int key still reads 0 and a boolean marker reads false. If
        // the default MMKV store has 0 under one key, a single int is copied from it into this
        // store; otherwise a whole SharedPreferences file is imported.
        if (getInt(NativeBridge.decodeString(new byte[]{},170), 0) == 0
                && !getBoolean(StringDecoder.decodeString(new byte[]{},105), false)) {
            if (MMKV.defaultMMKV().getInt(NativeBridge.decodeString(new byte[]{},10), 0) == 0) {
                final int value = MMKV.defaultMMKV().getInt(NativeBridge.decodeString(new byte[]{},135), 0);
                putInt(StringDecoder.decodeString(new byte[]{},216), value);
            } else {
                final SharedPreferences sharedPreferences = context.getSharedPreferences(NativeBridge.decodeString(new byte[]{},71), Context.MODE_PRIVATE);
                MmkvStorage.getStore().importFromSharedPreferences(sharedPreferences);
            }

            // A true marker is written after either branch of the migration.
            putBoolean(NativeBridge.decodeString(new byte[]{},79), true);
        }
    }

    public static void clearAll() {
        getStore().clearAll();
    }

    public static void remove(String key) {
        getStore().remove(key);
    }

    public static boolean contains(String key) {
        return getStore().contains(key);
    }

    public static void putBoolean(String key, boolean value) {
        getStore().putBoolean(key, value);
    }

    public static void putInt(String key, int value) {
        getStore().putInt(key, value);
    }

    public static void putFloat(String key, float value) {
        getStore().putFloat(key, value);
    }

    public static void putLong(String key, long value) {
        getStore().putLong(key, value);
    }

    public static void putString(String key, String value) {
        getStore().putString(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getStore().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getStore().getInt(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return getStore().getFloat(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getStore().getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getStore().getString(key, defValue);
    }

    // the numbered names the analytics helpers call (getInt4, putInt3, ...) for the members above
    public static int getInt4(String key, int defValue) {
        return getInt(key, defValue);
    }

    public static void putInt3(String key, int value) {
        putInt(key, value);
    }

    /**
     * Decodes in place. From the last byte down to index 1, each byte is XORed with its
     * still-undecoded predecessor, and then the first byte is XORed with the key's low 8 bits. For
     * example, {0x10, 0x30} with key 5 becomes {0x15, 0x20}.
     */
    private static byte[] decodeBytes(byte[] bytes, Integer paramKey) {
        for (int i = bytes.length - 1; i > 0; i--) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1]);
        }
        bytes[0] = (byte) (paramKey.byteValue() ^ bytes[0]);
        return bytes;
    }
}
