package session.store;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.analytics.report.RemoteConfigEntry;
import app.api.model.ApiResponse;

/**
 * Holds the app's current session: the latest reply of the remote config, as live data that the
 * launch gate and the start-up code wait on.
 */
public final class SessionStore {
    public static final Companion Companion = new Companion();

    public static final SessionStore instance = new SessionStore();

    private final MutableLiveData<ApiResponse> sessionData = new MutableLiveData<>();
    private final Entries entries = new Entries();

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        return instance;
    }

    // The latest session reply, null while none has arrived.
    public final ApiResponse getCurrentSession() {
        return sessionData.getValue();
    }

    // The remote config of the latest session reply, null while none has arrived.
    public final RemoteConfigEntry latest() {
        ApiResponse current = getCurrentSession();
        return current == null ? null : (RemoteConfigEntry) current.getData();
    }

    public final LiveData<ApiResponse> getSessionData() {
        return sessionData;
    }

    public final Entries getEntriesFlow() {
        return entries;
    }

    /**
     * The session replies as a stream for code without a lifecycle: a consumer gets the current
     * reply (if any) and every later one.
     */
    public final class Entries {
        private Entries() {
        }

        public final void addConsumer(Observer<ApiResponse> consumer) {
            sessionData.observeForever(consumer);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final SessionStore getInstance() {
            return instance;
        }
    }
}
