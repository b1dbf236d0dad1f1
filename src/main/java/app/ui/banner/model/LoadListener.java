/*
 * Callbacks that report the start, loading state, success, error and end of a load.
 */
package app.ui.banner.model;

public interface LoadListener {
    void onStart();

    void onSuccess();

    void onError(Throwable throwable);

    void onLoadingChanged(boolean isLoading);

    void onFinish();
}
