/*
 * Holds a DeviceInfo together with the millisecond time it was stored, and judges staleness by
 * comparing elapsed wall-clock time with an interval the DeviceInfo itself carries. Each
 * constructor path and copy end in the two-argument constructor, which rejects a null payload.
 * Equality and hashing use both fields, so equal payloads stored at different times give unequal
 * entries.
 */
package app.cache.entry;

import com.cipher.strings.NativeBridge;

import app.report.sign.DeviceInfo;

import app.strings.builder.codec.ByteStringDecoder;
import app.strings.text.codec.runtime.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CachedEntry {
    private final long createdAt;
    private final DeviceInfo payload;

    public CachedEntry(long createdAt, DeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(deviceInfo, NativeBridge.decodeString(new byte[0], 86));
        this.createdAt = createdAt;
        this.payload = deviceInfo;
    }

    /**
     * The absolute difference means a clock moved backwards also counts as elapsed time, and the
     * check is inclusive. For example, with an interval of 30 and createdAt 1,000,000, the entry
     * expires at 1,030,000 ms, or if the clock reads 970,000. An interval of 0 makes every entry
     * expired at once.
     */
    public final boolean isExpired() {
        // The payload's interval is given in seconds
        return Math.abs(System.currentTimeMillis() - createdAt) >= this.payload.getQueryInvTimeLong() * 1000;
    }

    public final DeviceInfo getValue() {
        return this.payload;
    }

    public final DeviceInfo getData() {
        return this.payload;
    }

    public final long getTimestamp() {
        return this.createdAt;
    }

    /**
     * Bit 0 of n replaces the given timestamp with the current time, so n = 1 stamps the entry
     * when it is built; other bits are ignored.
     */
    public CachedEntry(long timestamp, DeviceInfo value, int n, DefaultConstructorMarker defaultMarker) {
        this((n & 1) != 0 ? System.currentTimeMillis() : timestamp, value);
    }

    /**
     * Bit 0 keeps this entry's createdAt and bit 1 keeps its payload, so n = 3 gives an entry
     * equal to the original.
     */
    public static CachedEntry copy$default(CachedEntry cachedEntry, long timestamp, DeviceInfo value, int n, Object object) {
        return cachedEntry.copy((n & 1) != 0 ? cachedEntry.createdAt : timestamp, (n & 2) != 0 ? cachedEntry.payload : value);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CachedEntry) {
                CachedEntry cachedEntry = (CachedEntry) object;
                if (this.createdAt != cachedEntry.createdAt || !Intrinsics.areEqual(this.payload, cachedEntry.payload)) {
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination of the two fields, consistent with equals.
        int n = Long.hashCode(this.createdAt) * 31;
        DeviceInfo value = this.payload;
        n += value != null ? value.hashCode() : 0;
        return n;
    }

    public final DeviceInfo getPayload() {
        return this.payload;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final CachedEntry copy(long timestamp, DeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(deviceInfo, NativeBridge.decodeString(new byte[0], 203));
        return new CachedEntry(timestamp, deviceInfo);
    }

    @Override
    public String toString() {
        return ByteStringDecoder.decodeBuilder(new byte[0], 26, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 56)).append(this.createdAt).append(StringDecoder.decodeString(new byte[0], 245)).append(this.payload));
    }
}
