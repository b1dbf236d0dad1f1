/*
 * Decides whether a refresh is currently available and publishes the answer both to preferences
 * and to a LiveData. An interval in milliseconds arrives from remote session entries and is held
 * in a static field; each new entry, each reconnect and the start call re-run the synchronized
 * refresh check. That check reads the pending, forced and last-interval values from RefreshPrefs
 * and compares the interval with elapsed time from TimeKeeper. When time is still left it
 * schedules RefreshWorker, which calls refresh again once the delay passes.
 */
package app.refresh.schedule;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.infra.base.config.flags.FlagProvider;
import app.log.core.Logger2;
import app.core.runtime.AppManager;
import app.analytics.report.RemoteConfigEntry;
import ads.settings.ItemKind;
import app.api.model.ApiResponse;
import session.store.SessionStore;
import app.text.codec.strings.decode.StringDecoder;
import app.time.sync.TimeKeeper;
import app.work.task.TaskWorker;
import com.vhu.x.NativeBridge;
import java.util.Map;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

public final class RefreshScheduler {
    private static final long DEFAULT_TTL_SECONDS = 86400L;
    public static final RefreshScheduler INSTANCE = new RefreshScheduler();
    private static final String TAG = FlagProvider.INSTANCE.getTag();
    /**
     * -1 means no interval has been received yet; refresh treats any negative value as not due.
     */
    private static long ttlMillis = -1L;
    private static final MutableLiveData<Boolean> refreshState = new MutableLiveData<>(Boolean.TRUE);
    private static boolean enabled = RefreshPrefs.INSTANCE.isEnabled();

    private RefreshScheduler() {
    }

    private static final void onConnectionChanged(Boolean bool) {
        if (bool) {
            INSTANCE.refresh();
        }
    }

    /**
     * Stores whether the last check was due, so a later check with an unchanged interval can
     * return due without consulting elapsed time.
     */
    private final void refresh(boolean z) {
        RefreshPrefs.INSTANCE.setForced(z);
    }

    private final Map<String, String> buildParams(String str, int i) {
        return MapsKt.mapOf(new Pair[]{new Pair(NativeBridge.decodeString(new byte[]{}, 162), String.valueOf(i)), new Pair(StringDecoder.decodeString(new byte[]{}, 29), str)});
    }

    private final void saveInterval(long j) {
        RefreshPrefs.INSTANCE.setLastInterval(j);
    }

    private final boolean isForced() {
        return RefreshPrefs.INSTANCE.isForced();
    }

    private final long storedInterval() {
        return RefreshPrefs.INSTANCE.getLastInterval();
    }

    // Takes the interval from the remote entry, in seconds, falling back to one day.
    private static final void onApiResponse(ApiResponse apiResponse) {
        RemoteConfigEntry first;
        ItemKind itemKind;
        if (apiResponse == null) {
            first = null;
        } else {
            first = (RemoteConfigEntry) apiResponse.getData();
        }
        if (first != null && (itemKind = first.getItemKind()) != null) {
            RefreshScheduler scheduler = INSTANCE;
            Long value = StringsKt.toLongOrNull(itemKind.getTtl());
            // For example a ttl of "3600" gives 3,600,000 ms and an unparsable one gives
            // 86,400,000 ms; a null response, entry or kind leaves the value unchanged and skips
            // the refresh.
            ttlMillis = (value == null ? DEFAULT_TTL_SECONDS : value.longValue()) * 1000L;
            scheduler.refresh();
        }
    }

    // Due once the elapsed time reaches the interval; otherwise the worker is scheduled for the rest.
    private final boolean evaluateDue() {
        long interval = ttlMillis;
        boolean due = true;
        // An interval of zero is always due and schedules nothing.
        if (interval != 0L) {
            long elapsed = TimeKeeper.shared.ensureStarted().getElapsed();
            // With ttlMillis 86,400,000 and elapsed 3,600,000, remaining is 82,800,000, so the
            // worker is queued with that delay and the result is false.
            long remaining = ttlMillis - elapsed;
            Logger2.announce(NativeBridge.decodeString(new byte[]{}, 218) + elapsed + NativeBridge.decodeString(new byte[]{}, 25) + ttlMillis);
            if (remaining > 0L) {
                TaskWorker.scheduler.schedule(RefreshWorker.class, remaining);
            }
            if (remaining > 0L) {
                due = false;
            }
        }
        Logger2.announce(TAG + StringDecoder.decodeString(new byte[]{}, 117) + due + StringDecoder.decodeString(new byte[]{}, 230) + ttlMillis + "]");
        refresh(due);
        return due;
    }

    public final void setEnabled(boolean z) {
        RefreshPrefs.INSTANCE.setEnabled(z);
        enabled = z;
    }

    public final LiveData<Boolean> getRefreshState() {
        return refreshState;
    }

    /**
     * Synchronized because it is called from the worker's IO coroutine as well as from the flow
     * callbacks and start.
     */
    public final synchronized void refresh() {
        boolean available;
        // The check runs only while AppManager reports disabled and the local flag is set;
        // otherwise the result is false.
        if (!AppManager.INSTANCE.isEnabled() && enabled) {
            if (RefreshPrefs.INSTANCE.isPending()) {
                Logger2.announce(StringDecoder.decodeString(new byte[]{}, 171));
                available = false;
            } else {
                boolean due;
                if (ttlMillis < 0L) {
                    Logger2.announce(TAG + StringDecoder.decodeString(new byte[]{}, 23) + ttlMillis + "]");
                    due = false;
                } else {
                    long lastInterval = storedInterval();
                    long currentInterval = ttlMillis;
                    // A changed interval is saved first, so the next call with the same value
                    // reaches the forced check instead.
                    if (lastInterval != currentInterval) {
                        saveInterval(currentInterval);
                        due = evaluateDue();
                    } else if (storedInterval() == ttlMillis && isForced()) {
                        Logger2.announce(StringDecoder.decodeString(new byte[]{}, 52));
                        due = true;
                    } else {
                        due = evaluateDue();
                    }
                }
                if (!due) {
                    available = true;
                } else {
                    available = false;
                }
            }
        } else {
            available = false;
        }
        Logger2.announce(NativeBridge.decodeString(new byte[]{}, 17) + available);
        // Writing the result through setEnabled also updates the flag tested above, so after a
        // false result later calls stay false until setEnabled(true) is called.
        setEnabled(available);
        refreshState.postValue(available);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void start() {
        // Both subscriptions are registered before the first check, which uses whatever interval
        // is held at that moment, -1 if none has arrived.
        SessionStore.Companion.getInstance().getEntriesFlow().collect(RefreshScheduler::onApiResponse);
        AppManager.INSTANCE.getConnectionState().collect(RefreshScheduler::onConnectionChanged);
        refresh();
    }
}
