package app.sdk.api.callbacks;

/**
 * Hears the values a loader delivers (an ad's events, each with its type).
 */
public interface ValueListener<T> {
    void onValue(T value);
}
