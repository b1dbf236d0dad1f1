package app.deeplink.router;

/**
 * Something that runs between a start and a stop of its owner (the time page's clock registers
 * its receiver on start and releases it on stop).
 */
public interface LifecycleCallback {
    void onStart();

    void onStop();
}
