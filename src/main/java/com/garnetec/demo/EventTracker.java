package com.garnetec.demo;

import java.util.Map;

import app.core.runtime.EventReporter;

/**
 * Events with parameters, handed to the app's event sink (EventReporter).
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void trackEventWithParams(String event, Map<String, ?> params) {
        EventReporter.sendEvent(event, params);
    }
}
