/*
 * Turns app actions into reports to EventReporter, each either a bare message or an event name
 * with a small string map of parameters. trackPair, trackStatus and trackKeyValue first pass their
 * event name through recordIfAllowed, which reads, logs and advances that name's per-day count in
 * DailyCounter, so each of those events is sent at most ten times a day and later calls that day
 * are dropped. Every other method reports on each call. The class holds no state of its own; the
 * counts live in preferences behind DailyCounter, and the Kotlin null checks run before any
 * counting or sending.
 */
package app.analytics.events;

import android.content.Context;

import com.guard.x.NativeBridge;

import app.ui.base.AppHost;
import app.core.runtime.EventReporter;
import app.config.loader.TokenStore;
import app.logging.debug.TaggedLogger;
import app.strings.text.codec.StringDecoder;
import app.strings.builder.codec.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;
import androidx.collection.ArrayMap;

/**
 * EventTracker - tracks analytics events.
 */
public final class EventTracker {

    public static final EventTracker INSTANCE = new EventTracker();

    public static final String BASE_KEY = StringDecoder.decodeString(new byte[]{}, 61);

    private EventTracker() {
    }

    private Context getContext() {
        return AppHost.INSTANCE.getApplication();
    }

    // Counts the event for today; false once the daily limit is reached.
    public boolean recordIfAllowed(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, StringDecoder.decodeString(new byte[]{}, 241));

        DailyCounter counter = DailyCounter.INSTANCE;
        // The count is read once, logged with the event name, and only then checked, so the log
        // shows the count before this call. Example: a stored 9 passes, is saved as 10 and returns
        // true; the next call that day reads 10 and returns false without saving.
        int count = counter.getCount(eventName);
        TokenStore logTarget = TokenStore.INSTANCE;
        String tag = NativeBridge.decodeString(new byte[]{}, 206);
        StringBuilder builder = new StringBuilder();
        ByteStringDecoder.appendText(new byte[]{}, 227, builder, eventName);
        TaggedLogger.logDefault(logTarget, tag, ByteStringDecoder.finishWithNumber(new byte[]{}, 79, builder, count), null, 4, null);

        if (!counter.belowLimit(count)) {
            return false;
        }

        // Only allowed calls increment, so refused calls leave the stored count at the limit.
        counter.saveCount(eventName, count + 1);
        return true;
    }

    /**
     * Sends a bare message with no parameters and no daily limit, like the other single-message
     * methods below.
     */
    public void trackSessionStart() {
        EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 116));
    }

    public void trackPair(String item1, String item2) {
        // Both items are null-checked before the limit is consulted, so a null argument throws
        // without using up a daily slot.
        Intrinsics.checkNotNullParameter(item1, NativeBridge.decodeString(new byte[]{}, 207));
        Intrinsics.checkNotNullParameter(item2, NativeBridge.decodeString(new byte[]{}, 89));
        String eventName = NativeBridge.decodeString(new byte[]{}, 162);
        // Refused calls return silently; the caller gets no sign that the event was dropped.
        if (!recordIfAllowed(eventName)) {
            return;
        }

        // A fresh map per call carries both items under two parameter names, sent with the same
        // event name that was counted.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(StringDecoder.decodeString(new byte[]{}, 180), item1);
        params.put(StringDecoder.decodeString(new byte[]{}, 237), item2);
        EventReporter.INSTANCE.sendEventWithParams(eventName, params);
    }

    public void trackAdClick() {
        EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(new byte[]{}, 253));
    }

    /**
     * Screen views carry one fixed parameter pair and are not counted against any limit.
     */
    public void trackScreenView() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(StringDecoder.decodeString(new byte[]{}, 21), NativeBridge.decodeString(new byte[]{}, 30));
        EventReporter.INSTANCE.sendEventWithParams(StringDecoder.decodeString(new byte[]{}, 121), params);
    }

    public void trackPurchase() {
        EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(new byte[]{}, 173));
    }

    public void trackShare() {
        EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(new byte[]{}, 241));
    }

    public void trackLogin() {
        EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 148));
    }

    public void trackLogout() {
        EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 106));
    }

    public void trackSearch() {
        EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 63));
    }

    public void trackItem(String item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decodeString(new byte[]{}, 153));

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(NativeBridge.decodeString(new byte[]{}, 81), item);
        EventReporter.INSTANCE.sendEventWithParams(NativeBridge.decodeString(new byte[]{}, 238), params);
        // Clearing happens after the send call returns, so any reference the reporter kept to this
        // map would then see it empty.
        params.clear();
    }

    public void trackError() {
        EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 119));
    }

    public void trackStatus(String first, String second) {
        Intrinsics.checkNotNullParameter(first, StringDecoder.decodeString(new byte[]{}, 14));
        Intrinsics.checkNotNullParameter(second, NativeBridge.decodeString(new byte[]{}, 137));

        String eventName = NativeBridge.decodeString(new byte[]{}, 42);
        // Same gate as trackPair, counted under this method's own event name.
        if (!recordIfAllowed(eventName)) {
            return;
        }

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(NativeBridge.decodeString(new byte[]{}, 143), first);
        params.put(NativeBridge.decodeString(new byte[]{}, 37), second);
        EventReporter.INSTANCE.sendEventWithParams(eventName, params);
    }

    /**
     * Fixed event name and one fixed parameter, sent on every call.
     */
    public void trackRefresh() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(StringDecoder.decodeString(new byte[]{}, 68), NativeBridge.decodeString(new byte[]{}, 53));
        EventReporter.INSTANCE.sendEventWithParams(StringDecoder.decodeString(new byte[]{}, 72), params);
    }

    public void trackSettingsOpen() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(StringDecoder.decodeString(new byte[]{}, 15), NativeBridge.decodeString(new byte[]{}, 229));
        EventReporter.INSTANCE.sendEventWithParams(StringDecoder.decodeString(new byte[]{}, 124), params);
    }

    public void trackAppOpen() {
        EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(new byte[]{}, 244));
    }

    public void trackDownload() {
        EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 240));
    }

    public void trackKeyValue(String key, String value) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 237));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decodeString(new byte[]{}, 150));

        // Counted through recordIfAllowed under this event name, then sent with key and value as
        // its two parameters.
        String eventName = StringDecoder.decodeString(new byte[]{}, 231);
        if (!recordIfAllowed(eventName)) {
            return;
        }

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(NativeBridge.decodeString(new byte[]{}, 218), key);
        params.put(StringDecoder.decodeString(new byte[]{}, 120), value);
        EventReporter.INSTANCE.sendEventWithParams(eventName, params);
    }

    public void trackRating() {
        EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(new byte[]{}, 88));
    }

    /**
     * Sends a single message and returns; nothing is counted or cleared here.
     */
    public void trackShutdown() {
        EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 119));
    }
}
