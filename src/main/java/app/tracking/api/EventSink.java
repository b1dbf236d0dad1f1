/*
 * Receives a named event together with its string key-value parameters.
 */
package app.tracking.api;

import java.util.Map;

public interface EventSink {
    void send(String event, Map<String, String> params);
}
