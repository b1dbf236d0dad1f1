/*
 * Receives either a result on success or an error object.
 */
package app.ui.base;

public interface ResultCallback {
    void onSuccess(Object result);
    void onError(Object error);
}
