package app.feature.remote.config;

import app.core.runtime.AppManager;

import io.reactivex.rxjava3.core.Single;

/**
 * The time of the event the remote interval counts from: the app's first run (0 before it).
 */
public final class LastEventSource {
    public static final LastEventSource INSTANCE = new LastEventSource();

    private LastEventSource() {
    }

    public final Single<Long> lastEventTime() {
        return AppManager.getCacheTimestamp();
    }
}
