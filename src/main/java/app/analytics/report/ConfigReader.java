/*
 * Reads typed settings from the string map that AdRender exposes. Every read goes through
 * lookupValue, which yields "" for a missing map, key or value. The typed readers parse that
 * string and fall back to the caller's default when parsing fails, so a missing key and an
 * unparsable value behave the same. The static helpers take a bit mask and substitute a fixed
 * default when a bit is set before calling the instance method. Named getters bind fixed keys with
 * built-in defaults, and the list readers parse JSON arrays through JsonUtils.
 */
package app.analytics.report;

import com.vhu.x.NativeBridge;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.storage.files.JsonUtils;
import app.common.base.config.constants.AppEnvironment;
import app.support.strings.codec.runtime.StringDecoder;

public final class ConfigReader {
    public static final ConfigReader INSTANCE = new ConfigReader();

    private ConfigReader() {
    }

    // Returns the configured value for the key, or an empty string when it is missing.
    public final String lookupValue(String configKey) {
        // A null key is rejected with an exception before any map access.
        Intrinsics.checkNotNullParameter(configKey, NativeBridge.decodeString(new byte[]{}, 107));
        // The map is fetched on every call, so changes made through AdRender show up on the next
        // read.
        Map<String, String> opt2Data = AdRender.INSTANCE.getConfigMap();
        String value = "";
        if (opt2Data != null) {
            // A key present with a null value also leaves the result as "".
            String some = (String) opt2Data.get(configKey);
            if (some != null) {
                value = some;
            }
        }
        return value;
    }

    // Parses the configured JSON array into a list of strings; null when the value is empty.
    public final List<String> parseStringList(String configKey) {
        Intrinsics.checkNotNullParameter(configKey, NativeBridge.decodeString(new byte[]{}, 154));
        String jsonArray = lookupValue(configKey);
        // Both a missing key and an empty stored value end up here, and callers get null rather
        // than an empty list.
        if (jsonArray.length() == 0) {
            return null;
        }
        // The token carries List<String> as a runtime type, which a plain class literal cannot
        // express.
        Type type = new StringListToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, StringDecoder.decode(new byte[]{}, 151));
        return (List) JsonUtils.instance.fromJsonType(jsonArray, type);
    }

    public final int readInt(String configKey, int i) {
        int result;
        Intrinsics.checkNotNullParameter(configKey, StringDecoder.decode(new byte[]{}, 246));
        // toIntOrNull takes an optional sign and digits only, so a stored "12.5", " 7" or ""
        // returns the default i.
        Integer num = StringsKt.toIntOrNull(lookupValue(configKey));
        if (num != null) {
            result = num.intValue();
        } else {
            result = i;
        }
        return result;
    }

    // The mask bits mark which arguments take their default value.
    public static int readIntWithDefault(ConfigReader configReader, String str, int i, int i2, Object obj) {
        // Bit value 2 stands for readInt's second parameter; for example mask 2 with i = 9 reads
        // with default 0.
        if ((i2 & 2) != 0) {
            i = 0;
        }
        return configReader.readInt(str, i);
    }

    public final float readFloat(String configKey, float f) {
        float result;
        Intrinsics.checkNotNullParameter(configKey, NativeBridge.decodeString(new byte[]{}, 57));
        // Text such as "1e3" parses to 1000.0, while "abc" returns f.
        Float f2 = StringsKt.toFloatOrNull(lookupValue(configKey));
        if (f2 != null) {
            result = f2.floatValue();
        } else {
            result = f;
        }
        return result;
    }

    public static float readFloatDefault(ConfigReader configReader, String str, float f, int i, Object obj) {
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        return configReader.readFloat(str, f);
    }

    public final long readLong(String configKey, long j) {
        long j2;
        Intrinsics.checkNotNullParameter(configKey, StringDecoder.decode(new byte[]{}, 243));
        Long l = StringsKt.toLongOrNull(lookupValue(configKey));
        if (l != null) {
            j2 = l.longValue();
        } else {
            j2 = j;
        }
        return j2;
    }

    public static long readLongDefault(ConfigReader configReader, String str, long j, int i, Object obj) {
        if ((i & 2) != 0) {
            j = 0;
        }
        return configReader.readLong(str, j);
    }

    public final double readDouble(String configKey, double d) {
        double result;
        Intrinsics.checkNotNullParameter(configKey, StringDecoder.decode(new byte[]{}, 192));
        Double d2 = StringsKt.toDoubleOrNull(lookupValue(configKey));
        if (d2 != null) {
            result = d2.doubleValue();
        } else {
            result = d;
        }
        return result;
    }

    public static double readDoubleDefault(ConfigReader configReader, String str, double d, int i, Object obj) {
        if ((i & 2) != 0) {
            d = 0.0d;
        }
        return configReader.readDouble(str, d);
    }

    // Booleans are stored as integers; any non-zero value means true.
    public final boolean readBoolean(String configKey, boolean z) {
        boolean z2 = true;
        Intrinsics.checkNotNullParameter(configKey, NativeBridge.decodeString(new byte[]{}, 112));
        // The default is passed as 1 or 0; for example a stored "2" gives true, "0" gives false,
        // and "yes" falls back to z.
        if (readInt(configKey, z ? 1 : 0) == 0) {
            z2 = false;
        }
        return z2;
    }

    public static boolean readBooleanDefault(ConfigReader configReader, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return configReader.readBoolean(str, z);
    }

    public final long getTimeoutMillis() {
        // Falls back to 5000 when the key is missing or not a whole number.
        return readLong(NativeBridge.decodeString(new byte[]{}, 195), 5000);
    }

    public final long getLongPrimary(long j) {
        return readLong(NativeBridge.decodeString(new byte[]{}, 109), j);
    }

    public static long getLongPrimaryDefault(ConfigReader configReader, long j, int i, Object obj) {
        // These getters take one parameter, so bit value 1 marks it; mask 1 forces a default of 0.
        if ((i & 1) != 0) {
            j = 0;
        }
        return configReader.getLongPrimary(j);
    }

    public final long getLongSecondary(long j) {
        return readLong(NativeBridge.decodeString(new byte[]{}, 200), j);
    }

    public static long getLongSecondaryDefault(ConfigReader configReader, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        return configReader.getLongSecondary(j);
    }

    public final long getLongTertiary(long j) {
        return readLong(StringDecoder.decode(new byte[]{}, 80), j);
    }

    public static long getLongTertiaryDefault(ConfigReader configReader, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        return configReader.getLongTertiary(j);
    }

    public final long getLongQuaternary(long j) {
        return readLong(NativeBridge.decodeString(new byte[]{}, 183), j);
    }

    public static long getLongQuaternaryDefault(ConfigReader configReader, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        return configReader.getLongQuaternary(j);
    }

    public final long getLongQuinary(long j) {
        return readLong(NativeBridge.decodeString(new byte[]{}, 236), j);
    }

    public static long getLongQuinaryDefault(ConfigReader configReader, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        return configReader.getLongQuinary(j);
    }

    public final int getIntDefault(int i) {
        return readInt(NativeBridge.decodeString(new byte[]{}, 103), i);
    }

    public static int getIntDefaultDefault(ConfigReader configReader, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        return configReader.getIntDefault(i);
    }

    public final float getFloatDefault(float f) {
        return readFloat(NativeBridge.decodeString(new byte[]{}, 227), f);
    }

    public static float getFloatDefaultDefault(ConfigReader configReader, float f, int i, Object obj) {
        if ((i & 1) != 0) {
            // Unlike the other mask helpers, the substituted default here is 1.0f.
            f = 1.0f;
        }
        return configReader.getFloatDefault(f);
    }

    public final float getFloatAlt(float f) {
        return readFloat(StringDecoder.decode(new byte[]{}, 187), f);
    }

    public static float getFloatAltDefault(ConfigReader configReader, float f, int i, Object obj) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        return configReader.getFloatAlt(f);
    }

    // The threshold UsageTracker compares its pull/click ratio with (0: none configured).
    public static float readThreshold(ConfigReader configReader, float f, int i, Object obj) {
        // The mask has the same meaning as in getFloatAltDefault, so bit value 1 yields a default
        // of 0.0f.
        return getFloatAltDefault(configReader, f, i, obj);
    }

    public final List<String> readStringListAlt() {
        return parseStringList(StringDecoder.decode(new byte[]{}, 67));
    }

    public final List<String> readStringListSetting() {
        return parseStringList(NativeBridge.decodeString(new byte[]{}, 113));
    }

    // Parses each list entry as an integer, using 0 for entries that are not numbers.
    public final List<Integer> readIntList(String configKey) {
        ArrayList<Integer> arrayList;
        Intrinsics.checkNotNullParameter(configKey, NativeBridge.decodeString(new byte[]{}, 218));
        Iterable<String> parseStringList = parseStringList(configKey);
        // The capacity is the list's size, since collectionSizeOrDefault uses 10 only for
        // iterables of unknown size.
        ArrayList<Integer> arrayList2 = parseStringList != null ? new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parseStringList, 10)) : null;
        if (arrayList2 != null) {
            for (String str : parseStringList) {
                Integer parsed = StringsKt.toIntOrNull(str);
                // For example ["3","x","-1"] becomes [3, 0, -1]; when parseStringList returns
                // null, so does this method.
                arrayList2.add(Integer.valueOf(parsed != null ? parsed.intValue() : 0));
            }
            arrayList = arrayList2;
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    public final boolean readBooleanTrue() {
        // The key name comes from AppEnvironment rather than being fixed here; with no usable
        // value the result is true.
        return readBoolean(AppEnvironment.INSTANCE.getSwitchConfigKey(), true);
    }

    public final int readIntDefault() {
        // Falls back to 60 when the key is missing or not a whole number.
        return readInt(NativeBridge.decodeString(new byte[]{}, 217), 60);
    }

    public final boolean readBooleanFalse() {
        return readBoolean(NativeBridge.decodeString(new byte[]{}, 229), false);
    }

    public final boolean readBooleanTrueAlt() {
        return readBoolean(NativeBridge.decodeString(new byte[]{}, 145), true);
    }
}
