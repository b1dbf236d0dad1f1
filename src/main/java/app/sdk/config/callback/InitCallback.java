/*
 * Callback that receives a single success flag once initialization finishes.
 */
package app.sdk.config.callback;

public interface InitCallback {
    void onResult(boolean success);
}
