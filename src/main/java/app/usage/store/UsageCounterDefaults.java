/*
 * Supplies the initial device info for UsageCounter's lazy delegate by parsing the cached entry
 * from preferences and returning its data, or null when nothing parses. It does not check expiry,
 * so stale data is shown until load replaces it.
 */
package app.usage.store;

import com.google.gson.Gson;

import app.cache.entry.CachedEntry;
import app.device.pkg.PreferenceStore;
import app.report.sign.DeviceInfo;
import app.util.text.codec.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UsageCounterDefaults extends Lambda<DeviceInfo> implements Function0<DeviceInfo> {
    public static final UsageCounterDefaults process = new UsageCounterDefaults();

    @Override
    public final DeviceInfo invoke() {
        String json = PreferenceStore.getString$default(PreferenceStore.INSTANCE,
                StringDecoder.decode(new byte[]{}, 100), null, 2, null);
        CachedEntry entry = UsageCounter.fromStored(json, CachedEntry.class);
        return entry != null ? entry.getData() : null;
    }

    public UsageCounterDefaults() {
        super(0);
    }
}
