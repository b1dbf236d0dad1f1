package app.tracking.api;

public interface ServiceLocator {

    EventSink getEventSink();

    Tracker getTracker();

    Resolver getResolver();

    AppConfig getConfig();

}
