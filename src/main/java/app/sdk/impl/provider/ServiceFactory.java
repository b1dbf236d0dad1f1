/*
 * Implements ServiceLocator by building a fresh provider object on every call. Each tracking API
 * interface is paired with its implementation in this package: EventTracker, StatsReporter,
 * PolicyProvider and AppInfo.
 */
package app.sdk.impl.provider;

import app.tracking.api.EventSink;
import app.tracking.api.Tracker;
import app.tracking.api.Resolver;
import app.tracking.api.ServiceLocator;
import app.tracking.api.AppConfig;

public final class ServiceFactory implements ServiceLocator {
    @Override
    public EventSink getEventSink() {
        return new EventTracker();
    }

    @Override
    public Tracker getTracker() {
        return new StatsReporter();
    }

    @Override
    public Resolver getResolver() {
        return new PolicyProvider();
    }

    @Override
    public AppConfig getConfig() {
        return new AppInfo();
    }

}
