/*
 * Receives a single long time value through onTime.
 */
package app.sdk.provider.api;

public interface TimeListener {
    void onTime(long nt);
}
