/*
 * Reads configuration strings through DeviceUtils.getMetaDataValue. Each method tries a direct key
 * first, and then tries a second key that has been prefixed by resolveKey. loadPrimary and
 * loadWithDefault return a constant from the decode helpers when both lookups are empty, while
 * loadFallback returns whatever the second lookup gives.
 */
package app.assets.config;

import android.content.Context;
import android.text.TextUtils;

import app.common.text.StringDecoder;
import app.common.util.StringConcat;

import com.vhu.x.NativeBridge;

public class ConfigLoader {

    public static String loadPrimary(Context context) {
        String value = DeviceUtils.getMetaDataValue(context, NativeBridge.decodeString(new byte[] {}, 12));

        // TextUtils.isEmpty treats null and "" alike, so either one triggers the prefixed lookup.
        if (TextUtils.isEmpty(value)) {
            String fallbackKey = resolveKey(NativeBridge.decodeString(new byte[] {}, 155));
            value = DeviceUtils.getMetaDataValue(context, fallbackKey);
        }

		return TextUtils.isEmpty(value) ? StringDecoder.decode(new byte[] {}, 238) : value;
    }

    /**
     * Prepends the shared key prefix to the given key.
     */
    public static String resolveKey(String key) {
        return StringConcat.concat(new StringBuilder(), ConfigKeys.PREFIX, key);
    }

	public static String loadWithDefault(Context context) {
		String value = DeviceUtils.getMetaDataValue(context, StringDecoder.decode(new byte[] {}, 14));
		if (TextUtils.isEmpty(value)) {
			String key = resolveKey(StringDecoder.decode(new byte[] {}, 46));
			value = DeviceUtils.getMetaDataValue(context, key);
		}
		return TextUtils.isEmpty(value) ? NativeBridge.decodeString(new byte[] {}, 224) : value;
	}
		
    public static String loadFallback(Context context) {
        String value = DeviceUtils.getMetaDataValue(context, StringDecoder.decode(new byte[] {}, 225));

        if (TextUtils.isEmpty(value)) {
			String key = resolveKey(NativeBridge.decodeString(new byte[] {}, 254));
            value = DeviceUtils.getMetaDataValue(context, key);
        }

        // No default is applied here, so the result can be null or empty.
        return value;
    }
}
