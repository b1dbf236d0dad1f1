/*
 * Sends one-time analytics events through EventLogger, using boolean flags in StorageUtils to
 * remember which events have already been sent. reportEvent runs an int report and then a long
 * report. Each report first calls hasFlag, which both tests and sets its key, so the first call
 * for a key sends the event and later calls return early.
 */
package app.sdk.impl.util;

import com.vhu.x.NativeBridge;

import sdk.support.common.core.storage.prefs.StorageUtils;
import sdk.platform.runtime.state.EventLogger;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import sdk.text.codec.strings.decoder.StringDecoder;

public final class EventUtils {
    /**
     * The private constructor leaves INSTANCE as the only object.
     */
    public static final EventUtils INSTANCE = new EventUtils();

    private EventUtils() {
    }

    // Each event is sent only while its flag key has not been stored yet.
    public final void reportEvent(int intValue, long longValue, boolean isDebug, boolean isUpload) {
        reportIntEvent(intValue, isDebug, isUpload);
        reportLongEvent(longValue, isDebug, isUpload);
    }

    private final void reportIntEvent(int value, boolean isDebug, boolean isUpload) {
        // The int event needs both isDebug and isUpload; otherwise nothing is sent and no flag is
        // touched. Its flag key is fixed, so the event goes out at most once whatever the value.
        if (isDebug) {
            if (isUpload) {
                boolean isEventLogged = hasFlag(StringDecoder.decode(new byte[]{}, 161));
                if (isEventLogged) {
                    return;
                }
                EventLogger eventLogger = EventLogger.INSTANCE;
                String eventName = StringDecoder.decode(new byte[]{}, 117);
                String valueKey = StringDecoder.decode(new byte[]{}, 122);
                String valueString = String.valueOf(value);
                EventLogger.sendEvent(eventName, MapsKt.mapOf(new Pair<>(valueKey, valueString)));
            }

        }
    }

    private final void reportLongEvent(long value, boolean isDebug, boolean isUpload) {
        if (isDebug && isUpload) {
            // This flag key appends the value to a fixed prefix, so each distinct value is
            // reported once; values 7 and 8 use different keys.
            boolean isEventLogged = hasFlag(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 162),
                value));
            if (isEventLogged) {
                return;
            }
            EventLogger eventLogger = EventLogger.INSTANCE;
            String eventName = NativeBridge.decodeString(new byte[]{}, 78);
            String valueKey = StringDecoder.decode(new byte[]{}, 27);
            String valueString = String.valueOf(value);
            EventLogger.sendEvent(eventName, MapsKt.mapOf(new Pair<>(valueKey, valueString)));
        } else {
            boolean isEventLogged2 = hasFlag(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 207),
                value));
            if (isEventLogged2) {
                return;
            }
            EventLogger eventLogger2 = EventLogger.INSTANCE;
            String eventName2 = StringDecoder.decode(new byte[]{}, 40);
            String valueKey2 = StringDecoder.decode(new byte[]{}, 255);
            String valueString2 = String.valueOf(value);
            EventLogger.sendEvent(eventName2, MapsKt.mapOf(new Pair<>(valueKey2, valueString2)));
        }

    }

    // Returns whether the key was already set, and sets it if it was not.
    public final boolean hasFlag(String str) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 143));
        // A missing key reads as false, so a new key returns false and is then stored as true. The
        // next call with the same key returns true.
        boolean result = StorageUtils.instance.getBoolean(str, false);
        if (!result) {
            StorageUtils storageUtils = StorageUtils.instance;
            storageUtils.putBoolean(str, true);
        }
        return result;
    }
}
