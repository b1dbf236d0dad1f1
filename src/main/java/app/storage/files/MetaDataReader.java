/*
 * Reads values from the application's manifest meta-data bundle through the PackageManager. Each
 * value found is memoized in a process-wide map, so later lookups for the same key skip the
 * package query. A missing key, a null bundle or a failed query falls back to the caller's
 * default. That default is never cached, so the next call queries again. getMetaDataOrDefault and
 * its $default bridge layer a non-null default over getMetaData.
 */
package app.storage.files;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.vhu.x.NativeBridge;

import java.util.HashMap;

import app.lib.text.codec.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class MetaDataReader {

    public static final MetaDataReader instance = new MetaDataReader();

    private MetaDataReader() {}

    /**
     * Static, so it is shared by every caller in the process. Entries are only added, never
     * removed.
     */
    private static final HashMap<String, String> cache = new HashMap<>(8);

    private String getCached(String key) {
        return cache.get(key);
    }

    /** Default-argument bridge: bit 4 of the mask means the default value was omitted and "" is used. */
    public static String getMetaDataOrDefault$default(MetaDataReader reader, Context context, String key,
            String defaultValue, int mask, Object unused) {
        // Example: mask 5 gives (5 & 4) = 4, so "" replaces the default; mask 0 passes
        // defaultValue through.
        return reader.getMetaDataOrDefault(context, key, (mask & 4) != 0 ? "" : defaultValue);
    }

    /** Reads a manifest meta-data value, caching values that were found. */
    public String getMetaData(Context context, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[] {}, 190));
        Intrinsics.checkNotNullParameter(key, StringDecoder.decodeString(new byte[] {}, 69));
        String hit = getCached(key);
        if (hit != null) {
            return hit;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(ai, StringDecoder.decodeString(new byte[] {}, 246));
            Bundle bundle = ai.metaData;
            if (bundle != null) {
                // Non-string values such as integers or booleans are converted with toString
                // before caching, so a numeric entry 42 comes back as "42".
                Object value = bundle.get(key);
                String str = value == null ? null : value.toString();
                if (str != null) {
                    cache.put(key, str);
                    return str;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the key is absent or the lookup threw; the result is not stored, so a later
        // call retries.
        return defaultValue;
    }

    /** Reads a manifest meta-data value, with a non-null default. */
    public String getMetaDataOrDefault(Context context, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[] {}, 240));
        Intrinsics.checkNotNullParameter(key, StringDecoder.decodeString(new byte[] {}, 22));
        Intrinsics.checkNotNullParameter(defaultValue, NativeBridge.decodeString(new byte[] {}, 46));
        String result = getMetaData(context, key, defaultValue);
        // getMetaData returns either a found string or the non-null default checked above, so this
        // fallback keeps the non-null result.
        return result != null ? result : defaultValue;
    }
}
