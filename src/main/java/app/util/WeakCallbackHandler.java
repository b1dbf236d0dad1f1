/*
 * Delivers messages on the main thread to a callback held only weakly, so queued messages do not
 * keep that callback alive.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakCallbackHandler<T extends Handler.Callback> extends Handler {
    public WeakReference<T> callbackRef;

    public WeakCallbackHandler(T callback) {
        super(Looper.getMainLooper());
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        T callback = callbackRef.get();
        // Once the callback has been collected, messages are dropped silently. The callback's
        // boolean result is ignored.
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
