/*
 * Sends analytics events at most once per dedup key. The public methods ask checkAndMark whether a
 * key is already recorded in PreferenceStore, and they call dispatch only on the first sighting.
 * dispatch looks up the EventSink through the service locator held by AddFpInitializer. It drops
 * the event when the locator or the sink is missing. All methods except sendEvent and dispatch
 * build a single-entry map. They also write that map to the tagged log whether or not the event
 * was sent.
 */
package app.tracking.impl;

import com.vhu.x.NLMEqz;

import java.util.Map;

import app.init.AddFpInitializer;
import app.tracking.api.EventSink;
import app.tracking.api.ServiceLocator;
import app.logging.facade.LogFacadeKt;
import app.device.pkg.PreferenceStore;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class Analytics {

    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    /**
     * Returns null when AddFpInitializer has no locator yet; the locator's sink itself may also be
     * null.
     */
    private final EventSink resolveSink() {
        ServiceLocator serviceLocator = AddFpInitializer.INSTANCE.getConfig();
        return serviceLocator != null ? serviceLocator.getEventSink() : null;
    }

    public final void logEvent(String event, String channel) {
        Intrinsics.checkNotNullParameter(event, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 195));
        Intrinsics.checkNotNullParameter(channel, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 240));
        // The event string becomes the map key and channel its value.
        Map meta = MapsKt.mapOf(new Pair(event, channel));
        // The dedup key is the event itself, so a repeated event is still logged but not
        // dispatched again.
        if (!this.checkAndMark(event)) {
            this.dispatch(o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 35), meta);
        }
        LogFacadeKt.logTagged(this, null, NLMEqz.oo00o0o0(new byte[]{}, 57) +
                meta, 1, null);
    }

    public final void sendEvent(String event, Map<String, String> meta, int placement) {
        Intrinsics.checkNotNullParameter(event, NLMEqz.oo00o0o0(new byte[]{}, 71));
        Intrinsics.checkNotNullParameter(meta, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 11));
        // Deduplication is by placement rather than by event name: after one call with placement
        // 3, any later sendEvent with placement 3 is skipped, whatever its event or map.
        String placeKey = NLMEqz.oo00o0o0(new byte[]{}, 170) + placement;
        if (!this.checkAndMark(placeKey)) {
            this.dispatch(event, meta);
        }
    }

    public final void dispatch(String event, Map<String, String> meta) {
        Intrinsics.checkNotNullParameter(event, NLMEqz.oo00o0o0(new byte[]{}, 100));
        Intrinsics.checkNotNullParameter(meta, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 193));
        // Events are dropped without error when no sink is available.
        EventSink sink = this.resolveSink();
        if (sink != null) {
            sink.send(event, meta);
        }
    }

    /**
     * Returns whether the key was already marked, and marks it if it was not.
     */
    public final boolean checkAndMark(String dedupKey) {
        Intrinsics.checkNotNullParameter(dedupKey, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 207));
        PreferenceStore prefs = PreferenceStore.INSTANCE;
        // The first call with a key reads false and stores true; every later call returns true, so
        // callers dispatch only on false.
        boolean flag = prefs.getBoolean2(dedupKey, false);
        if (!flag) {
            prefs.putBoolean(dedupKey, true);
        }
        return flag;
    }

    public final void logSetting(String master, String slave) {
        Intrinsics.checkNotNullParameter(master, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 139));
        Intrinsics.checkNotNullParameter(slave, NLMEqz.oo00o0o0(new byte[]{}, 18));
        Map meta = MapsKt.mapOf(new Pair(master, slave));
        // Only master is the dedup key, so a new slave value for a master that was already seen is
        // not dispatched.
        if (!this.checkAndMark(master)) {
            this.dispatch(o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 153), meta);
        }
        LogFacadeKt.logTagged(this, null, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 2) +
                meta, 1, null);
    }

    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, NLMEqz.oo00o0o0(new byte[]{}, 235));
        String label = NLMEqz.oo00o0o0(new byte[]{}, 214);
        // The message is both the map key and the dedup key, with the fixed label as its value.
        Map meta = MapsKt.mapOf(new Pair(message, label));
        if (!this.checkAndMark(message)) {
            this.dispatch(NLMEqz.oo00o0o0(new byte[]{}, 237), meta);
        }
        LogFacadeKt.logTagged(this, null, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 52) +
                meta, 1, null);
    }

    public final void logTag(String master, String slave) {
        Intrinsics.checkNotNullParameter(master, NLMEqz.oo00o0o0(new byte[]{}, 22));
        Intrinsics.checkNotNullParameter(slave, NLMEqz.oo00o0o0(new byte[]{}, 245));
        Map meta = MapsKt.mapOf(new Pair(master, slave));
        if (!this.checkAndMark(master)) {
            this.dispatch(NLMEqz.oo00o0o0(new byte[]{}, 107), MapsKt.mapOf(new Pair(master, slave)));
        }
        // This is logged on every call, even when the dispatch above was skipped.
        LogFacadeKt.logTagged(this, null, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 122) +
                meta, 1, null);
    }

}
