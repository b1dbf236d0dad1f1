/*
 * Keeps a set of callbacks keyed by hash code, so two callbacks with equal hash codes share one
 * slot and the first one registered keeps it. Every method locks the same map. forEach runs the
 * consumer on each callback, catches and prints any failure, and goes on to the next callback, so
 * one failing callback does not stop the others.
 */
package app.sdk.provider.channel;

import android.util.ArrayMap;

import io.reactivex.rxjava3.functions.Consumer;

public final class CallbackRegistry<CB> {

    // Callbacks are keyed by their hash code; a null callback is stored under 0.
    private final ArrayMap<Integer, CB> callbacks = new ArrayMap<>();

    public final int size() {
        synchronized (callbacks) {
            return callbacks.size();
        }
    }

    public final void forEach(Consumer<CB> consumer) {
        synchronized (callbacks) {
            // The snapshot lets a consumer call register or unregister during the loop, since the
            // lock is reentrant for that thread, without changing the collection being iterated.
            for (CB t : new java.util.ArrayList<>(callbacks.values())) {
                try {
                    consumer.accept(t);
                } catch (Throwable exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    public final void register(CB callback) {
        synchronized (callbacks) {
            int hashCode = 0;
            if (callback != null) {
                hashCode = callback.hashCode();
            }
            // A second register under an equal hash code is ignored.
            if (!callbacks.containsKey(hashCode)) {
                callbacks.put(hashCode, callback);
            }
        }
    }

    public final void unregister(CB callback) {
        synchronized (callbacks) {
            int hashCode = 0;
            if (callback != null) {
                hashCode = callback.hashCode();
            }
            // This removes whatever is stored under that hash code, even a different callback
            // whose hash code is equal.
            if (callbacks.containsKey(hashCode)) {
                callbacks.remove(hashCode);
            }
        }
    }
}
